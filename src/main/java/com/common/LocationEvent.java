package com.common;

/**
 * Posted by the tab page once the location permission request is over.
 */
public class LocationEvent {
}
