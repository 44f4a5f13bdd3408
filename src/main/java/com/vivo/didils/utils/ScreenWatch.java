/*
 * Turns display state changes of the default display into in-process broadcasts for screen off,
 * screen on and unlock. start() caches the application, keyguard manager and display in static
 * fields and registers a display listener; its callbacks call screenOff() or screenOn(), which
 * flip a shared flag so each transition is broadcast once. screenOn() also starts a 500 ms
 * keyguard poll that ends with one unlock broadcast, and screenOff() cancels it. start() must run
 * before any callback, since every path reads the static fields it sets.
 */
package com.vivo.didils.utils;

import android.app.Application;
import android.app.KeyguardManager;
import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ixverex.wifi_fast.privacy.DebugLog;
import com.ixverex.wifi_fast.StringDecoder;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ScreenWatch {

    public static final String ACTION_SCREEN_OFF = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ACTION_SCREEN_ON = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ACTION_UNLOCKED = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static Application sApplication;
    private static Display sDisplay;
    private static KeyguardManager sKeyguardManager;

    /**
     * Starts false, so a screen-on state seen before any screen-off sends nothing.
     */
    private static boolean sIsScreenOff;
    private static DisplayManager.DisplayListener sDisplayListener;
    private static Handler handler = new Handler();
    // Polls every 500 ms until the keyguard is dismissed, then broadcasts once.
    static Runnable runnable = new Runnable() {
        @Override
        public void run() {

            boolean keyguardLocked = sKeyguardManager.isKeyguardLocked();
            if (keyguardLocked) {
                // Reposts itself, so polling continues for as long as the keyguard stays locked.
                handler.postDelayed(this, 500);
            } else {
                log(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Drops any other pending copy, so a single unlock broadcast is sent per
                // screen-on.
                handler.removeCallbacks(runnable);
                sendBroadcast(ACTION_UNLOCKED);
            }

        }
    };

    private static String getCurrentTime() {
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return simpleDateFormat.format(date);
    }


    private static void initDisplayListener() {
        sDisplayListener = new DisplayManager.DisplayListener() {
            @Override
            public void onDisplayAdded(int displayId) {
            }

            @Override
            public void onDisplayChanged(int displayId) {
                // Display.getState() exists only from API 20, the same level start() requires.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
                    // Other states, such as dozing, fall through both branches and change nothing.
                    if (sDisplay.getState() == Display.STATE_ON) {
                        screenOn();

                    } else if (sDisplay.getState() == Display.STATE_OFF) {
                        screenOff();
                    }
                }
            }

            @Override
            public void onDisplayRemoved(int displayId) {
            }
        };
    }
    
    private static void log(String message)
    {
        DebugLog.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
    }

    private static void screenOff() {
        if (sIsScreenOff) return;
        sIsScreenOff = true;
        log(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sendBroadcast(ACTION_SCREEN_OFF);
        // Cancels a pending unlock poll, so turning the screen off while still locked never
        // reports an unlock.
        handler.removeCallbacks(runnable);

    }

    private static void screenOn() {
        if (!sIsScreenOff) return;
        log(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The first keyguard check runs 500 ms after the screen comes on.
        handler.postDelayed(runnable, 500);
        sendBroadcast(ACTION_SCREEN_ON);
        // Cleared last; a repeated ON state is ignored until the next screen-off sets the flag
        // again.
        sIsScreenOff = false;
    }

    private static void sendBroadcast(String action) {
        // Uses LocalBroadcastManager, so only receivers in this process get the intent.
        LocalBroadcastManager.getInstance(sApplication).sendBroadcast(new Intent(action));
    }


    public static void start(Application application) {
        // Below API 20 nothing is cached or registered, so no broadcasts are ever sent.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT_WATCH) return;
        sApplication = application;
        sKeyguardManager = (KeyguardManager) application.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        DisplayManager displayManager = (DisplayManager) application.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sDisplay = displayManager.getDisplay(Display.DEFAULT_DISPLAY);
        Handler handler = new Handler(Looper.getMainLooper());
        // On a repeat call the existing listener is unregistered and reused, so it is never
        // registered twice.
        if (sDisplayListener != null) {
            displayManager.unregisterDisplayListener(sDisplayListener);
        } else {
            initDisplayListener();
        }
        // The local main-looper handler makes the listener callbacks run on the main thread.
        displayManager.registerDisplayListener(sDisplayListener, handler);
    }
}
