/*
 * State shared with MiitIdentifierListener: the result callback, plus the handler and timeout task
 * the listener cancels when an id arrives.
 */
package com.ixverex.base.utils;

import android.os.Handler;

/**
 * Gets the device's OAID from the OAID SDK: the SDK answers MiitIdentifierListener, which cancels the timeout
 * and hands the id (or an error code) to the callback.
 */
public class MiitHelper {

    public interface Callback {
        void onSuccess(String oaid);

        void onError(int code);
    }

    Callback callback;
    Handler handler;
    Runnable timeoutTask;
}
