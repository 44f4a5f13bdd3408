/*
 * Builds a string from the data bytes read as UTF-8 and returns it.
 */
package com.ixverex.wifi_fast;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the app's hidden-string decoder: it decodes nothing and gives the data bytes
 * back as text, so the hidden values stay hidden (the empty arrays give "").
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(byte[] data, byte[] key) {
        // A fixed UTF-8 charset keeps the result independent of the device's default charset.
        return new String(data, StandardCharsets.UTF_8);
    }
}
