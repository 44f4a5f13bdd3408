/*
 * Immutable error value holding a code, a message, a shown flag and a type, with a second
 * constructor for calls that leave out arguments.
 */
package com.ixverex.wifi_fast.privacy;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The error a view model's request hands to its error callback.
 */
public final class ApiError {
    private final int code;
    private final String message;
    private final boolean shown;
    private final int type;

    public ApiError(int code, String message, boolean shown, int type) {
        this.code = code;
        this.message = message;
        this.shown = shown;
        this.type = type;
    }

    // the callers' form with defaults: a set bit in mask takes the default of that argument
    public ApiError(int code, String message, boolean shown, int type, int mask, DefaultConstructorMarker marker) {
        // Only bits 4 and 8 are read: 4 forces shown to false and 8 forces type to 0, and the
        // marker is ignored. Example: mask 12 with shown true and type 5 builds (code, message,
        // false, 0).
        this(code, message, (mask & 4) != 0 ? false : shown, (mask & 8) != 0 ? 0 : type);
    }
}
