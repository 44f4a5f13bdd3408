/*
 * Parses JSON text into an instance of a given class through one shared Gson object, which is
 * thread-safe.
 */
package com.ixverex.base.utils;

import com.google.gson.Gson;

/**
 * JSON text to an object of the given class (Kotlin data classes too: Gson needs no no-arg constructor).
 */
public final class JsonUtils {
    private static final Gson gson = new Gson();

    private JsonUtils() {
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }
}
