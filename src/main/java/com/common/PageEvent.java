package com.common;

import com.ixverex.base.BaseEvent;

/**
 * Posted when a result page closes; the tab page listens for it (interstitial ad event).
 */
public class PageEvent extends BaseEvent<String> {
}
