/*
 * Adds progress reporting to an OkHttp client. addBodyInterceptor derives a new client whose
 * application interceptor wraps each response body in a ProgressResponseBody tied to the given
 * listener.
 */
package com.ixverex.wifi_fast.privacy;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ResponseBodyWrapper {
    public static final ResponseBodyWrapper SHARED = new ResponseBodyWrapper();

    private ResponseBodyWrapper() {
    }

    // Replaces the response body with one that reports read progress to the listener.
    private static final Response wrapResponse(ProgressListener progressListener, Interceptor.Chain chain) throws IOException {
        // Proceeds with the unmodified request, so only the response is affected.
        Response proceed = chain.proceed(chain.request());
        Response.Builder newBuilder = proceed.newBuilder();
        ResponseBody body = proceed.body();
        // A missing body stays null rather than being wrapped.
        return newBuilder.body(body == null ? null : new ProgressResponseBody(body, progressListener)).build();
    }

    /**
     * Returns a separate client built from a copy of the given client's settings, and leaves the
     * given client unchanged.
     */
    public final OkHttpClient addBodyInterceptor(OkHttpClient okHttpClient, ProgressListener progressListener) {
        OkHttpClient build = okHttpClient.newBuilder().addInterceptor(chain -> wrapResponse(progressListener, chain)).build();
        return build;
    }
}
