/*
 * Relays battery events to one listener through a single process-wide instance: the last call to
 * setOnBatteryChangeListener replaces the earlier listener, and null stops delivery. Every notify
 * method drops the event when no listener is set.
 */
package com.common;

/**
 * Passes the battery broadcasts that ChargeReceiver reads on to the screen that listens: the power cable
 * plugged in or out, and each change of the level while charging.
 */
public final class BatteryMonitor {
    private static final BatteryMonitor INSTANCE = new BatteryMonitor();
    private volatile OnBatteryChangeListener listener;

    private BatteryMonitor() {
    }

    public static BatteryMonitor getInstance() {
        return INSTANCE;
    }

    public void setOnBatteryChangeListener(OnBatteryChangeListener listener) {
        this.listener = listener;
    }

    /** The power cable was plugged in; percent is the battery level. */
    public void notifyPowerConnected(int percent) {
        // The volatile field is read once into a local, so a listener cleared on another thread
        // between the check and the call cannot cause a NullPointerException; the other notify
        // methods do the same.
        OnBatteryChangeListener current = listener;
        if (current != null) {
            current.onConnectPower(percent);
        }
    }

    /** The power cable was pulled out; percent is the battery level. */
    public void notifyPowerDisconnected(int percent) {
        OnBatteryChangeListener current = listener;
        if (current != null) {
            current.onDisconnectPower(percent);
        }
    }

    /** The battery level changed. */
    public void updateLevel(int percent, boolean charging) {
        OnBatteryChangeListener current = listener;
        if (current != null) {
            current.onChange(percent, charging);
        }
    }

    public interface OnBatteryChangeListener {
        void onConnectPower(int percent);

        void onDisconnectPower(int percent);

        void onChange(int percent, boolean charging);
    }
}
