/*
 * Single shared instance holding the flag getAdminRequested reports, which is false when the
 * instance is created.
 */
package com.ixverex.devicestool;

/**
 * The device-admin part of the devices tool module: whether the app has asked the user to make it a device
 * admin.
 */
public final class DeviceAdminHelper {
    public static final DeviceAdminHelper INSTANCE = new DeviceAdminHelper();

    private boolean adminRequested;

    private DeviceAdminHelper() {
    }

    public boolean getAdminRequested() {
        return adminRequested;
    }
}
