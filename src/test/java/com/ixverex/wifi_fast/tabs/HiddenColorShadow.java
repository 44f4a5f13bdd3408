/*
 * Robolectric shadow of android.graphics.Color, used by tests that list it in their Config
 * shadows. It replaces only parseColor: an empty string becomes Color.GRAY, and any other string
 * is handed to the framework's own implementation through a reflector.
 */
package com.ixverex.wifi_fast.tabs;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.graphics.Color;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

/**
 * The tab bar's colours are hidden strings (BaseBottomBar:59-60, 161-162), which decode to "" here and make
 * Color.parseColor throw. Tests of the main screen give such an empty colour a grey; other colours parse as usual.
 */
@Implements(Color.class)
public class HiddenColorShadow {

    @Implementation
    protected static int parseColor(String colorString) {
        // A null argument throws a NullPointerException here, because isEmpty is called on it.
        if (colorString.isEmpty()) {
            return Color.GRAY;
        }
        // The @Direct reflector call reaches the framework's real parseColor instead of this
        // shadow, so it does not recurse.
        return reflector(ColorReflector.class).parseColor(colorString);
    }

    /**
     * Declares the static Color method that the reflector calls directly.
     */
    @ForType(Color.class)
    interface ColorReflector {
        @Static
        @Direct
        int parseColor(String colorString);
    }
}
