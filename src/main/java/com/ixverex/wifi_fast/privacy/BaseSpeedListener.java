package com.ixverex.wifi_fast.privacy;

/**
 * A listener that WeakCallbackHandler passes back to its callbacks while it is still alive.
 */
public interface BaseSpeedListener {
}
