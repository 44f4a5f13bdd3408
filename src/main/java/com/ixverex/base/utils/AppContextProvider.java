/*
 * Process-wide holder of the application context; getContext and getApplicationContext return the
 * same value, and both return null before init.
 */
package com.ixverex.base.utils;

import android.content.Context;

/**
 * Holds the application context for code that has no context of its own; the Application sets it first.
 */
public final class AppContextProvider {
    private static final AppContextProvider instance = new AppContextProvider();

    private Context context;

    private AppContextProvider() {
    }

    public static AppContextProvider getInstance() {
        return instance;
    }

    public void init(Context context) {
        // Keeps the application context rather than the given one, so no screen is held; falls
        // back to the given context when that is null.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public Context getContext() {
        return context;
    }

    public Context getApplicationContext() {
        return context;
    }
}
