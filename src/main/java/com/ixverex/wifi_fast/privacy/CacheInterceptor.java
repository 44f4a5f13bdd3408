/*
 * OkHttp interceptor that, when the device reports no network connection, rewrites the outgoing
 * request so it is answered only from the cache, then rewrites one header on the returned response
 * and logs it. Connectivity is checked twice, before and after proceeding, so the two branches can
 * disagree if the connection changes during the call.
 */
package com.ixverex.wifi_fast.privacy;

import com.blankj.utilcode.util.NetworkUtils;
import com.ixverex.base.utils.LogUtils;
import com.ixverex.wifi_fast.StringDecoder;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class CacheInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Request request = chain.request();

        // Without a network connection, answer from the cache only
        if (!NetworkUtils.isConnected()) {
            request = request.newBuilder()
                    .cacheControl(CacheControl.FORCE_CACHE)
                    .build();
        }

        // With FORCE_CACHE and no usable stored entry, OkHttp returns a 504 response instead of
        // going to the network.
        Response response = chain.proceed(request);

        if (!NetworkUtils.isConnected()) {
            int cacheSeconds = 60;

            // The header value is the decoded prefix followed by 60, with the number appended as
            // decimal text.
            response = response.newBuilder()
                    .removeHeader(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .header(StringDecoder.decode(new byte[]{}, new byte[]{}), Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), cacheSeconds))
                    .build();
            LogUtils.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), response));
        }
        // Response headers are replaced only when offline; online responses pass through
        // unchanged.
        Intrinsics.checkNotNullExpressionValue(response, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return response;
    }
}
