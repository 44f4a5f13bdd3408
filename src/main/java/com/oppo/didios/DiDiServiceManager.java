/*
 * One shared instance keeps the ClassPair config behind a getter and a setter. The application
 * sits in a public static field that any code may write.
 */
package com.oppo.didios;

import android.app.Application;

/**
 * Holds what the outside parts (widget, pop-ups) need from the app: the application and the pair of
 * activities they open (the first one is the activity the home-screen widget opens). Set at the app's start.
 */
public final class DiDiServiceManager {

    public static final DiDiServiceManager INSTANCE = new DiDiServiceManager();

    /**
     * Static, unlike config, so it is read without going through INSTANCE.
     */
    public static Application application;

    private ClassPair config;

    private DiDiServiceManager() {
    }

    public final ClassPair getConfig() {
        return config;
    }

    public final void setConfig(ClassPair config) {
        this.config = config;
    }
}
