package com.common;

/**
 * Posted by a tab that needs the location permission; the tab page asks for it.
 */
public class RequestLocationEvent {
}
