package com.ixverex.base.utils;

import com.alibaba.fastjson.JSON;

/**
 * JSON text to an object of the given class (Kotlin data classes included: fastjson fills their constructor).
 */
public final class JsonUtils {
    private JsonUtils() {
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return JSON.parseObject(json, clazz);
    }
}
