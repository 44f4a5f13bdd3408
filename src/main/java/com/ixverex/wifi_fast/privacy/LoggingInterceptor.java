/*
 * An OkHttp interceptor that times each call and, unless the URL contains one of four excluded
 * substrings, logs the request headers, URL, a trimmed path, the method, the elapsed time and the
 * response body. The request body is logged only for two particular methods. The response body is
 * read from a peeked copy, so the response handed back to the caller keeps its body unread.
 * Response text over 4000 characters is split across several log calls.
 */
package com.ixverex.wifi_fast.privacy;

import com.ixverex.base.utils.LogUtils;
import com.ixverex.wifi_fast.StringDecoder;

import java.io.IOException;
import java.net.URLDecoder;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

import kotlin.jvm.internal.Intrinsics;

public final class LoggingInterceptor implements Interceptor {

    /**
     * Serializes the body into an okio buffer and reads it back as UTF-8 text. A null body yields
     * an empty string, and an IOException while writing yields a decoded constant instead of
     * propagating.
     */
    public final String bodyToString(RequestBody request) {
        try {
            Buffer buffer = new Buffer();
            if (request == null) {
                return "";
            }
            request.writeTo(buffer);
            return buffer.readUtf8();
        } catch (IOException e) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = request.url();
        // Only chain.proceed lies between the two timestamps, so the measured time covers the
        // later interceptors and the network exchange, not the logging below.
        long nanos1 = System.nanoTime();
        Response response = chain.proceed(request);
        long nanos2 = System.nanoTime();
        // peekBody copies at most 1048576 bytes (1 MiB) into a separate body, so reading it below
        // does not consume the original. Longer bodies appear truncated in the log.
        ResponseBody body = response.peekBody(1048576L);
        // Requests whose URL matches any of these patterns are not logged
        if (!(url.toString().contains(StringDecoder.decode(new byte[]{}, new byte[]{})) || url.toString().contains(StringDecoder.decode(new byte[]{}, new byte[]{})) || url.toString().contains(StringDecoder.decode(new byte[]{}, new byte[]{})) || url.toString().contains(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
            // Removes every occurrence of the configured prefix from the full URL, leaving the
            // remainder used as the logged path.
            String urlPath = url.toString().replace(StringConstants.getValue(), "");
            if (urlPath.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // lastIndexOf cuts at the final occurrence of the marker, keeping everything
                // before it.
                int index = urlPath.lastIndexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
                urlPath = urlPath.substring(0, index);
            }
            String responseBody = body.string();
            LogUtils.log(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), " ", request.headers().toString()));
            if (Intrinsics.areEqual(request.method(), StringDecoder.decode(new byte[]{}, new byte[]{})) || Intrinsics.areEqual(request.method(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // For these paths, the body object's toString is logged instead of its content, so
                // the body is not serialized here.
                if (urlPath.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // The nanosecond difference divided by 1E06 gives milliseconds, for example
                    // 2500000 ns becomes 2.5.
                    LogUtils.log(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), new Object[]{Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), url), Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), urlPath), Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), request.method()), Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), request.body()), StringDecoder.decode(new byte[]{}, new byte[]{}) + String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), new Object[]{Double.valueOf(((double) (nanos2 - nanos1)) / 1E06)}) + StringDecoder.decode(new byte[]{}, new byte[]{})}));
                } else {
                    // The request body is written out a second time into a fresh buffer to get its
                    // text for the log.
                    String requestBody = bodyToString(request.body());
                    try {
                        // URL decoding turns '+' into a space and %XX escapes into characters, so
                        // "a%3Db+c" is logged as "a=b c".
                        requestBody = URLDecoder.decode(requestBody, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } catch (IllegalArgumentException e) {
                        // a body that is not URL-encoded (a lone '%' in JSON text) is logged as it is
                    }
                    LogUtils.log(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), new Object[]{Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), url), Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), urlPath), Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), request.method()), Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), requestBody), StringDecoder.decode(new byte[]{}, new byte[]{}) + String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), new Object[]{Double.valueOf(((double) (nanos2 - nanos1)) / 1E06)}) + StringDecoder.decode(new byte[]{}, new byte[]{})}));
                }
            } else {
                // Requests with any other method are logged without a body.
                LogUtils.log(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), new Object[]{Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), url), Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), urlPath), Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), request.method()), StringDecoder.decode(new byte[]{}, new byte[]{}) + String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), new Object[]{Double.valueOf(((double) (nanos2 - nanos1)) / 1E06)}) + StringDecoder.decode(new byte[]{}, new byte[]{})}));
            }
            // Long response bodies are logged in chunks of 4000 characters
            if (responseBody.length() > 4000) {
                // For 9500 characters, chunkCount is 2 and the loop runs for i = 0, 1 and 2. It
                // logs [0,4000), then [4000,8000), then substring(8000), which holds the last 1500
                // characters.
                int chunkCount = responseBody.length() / 4000;
                if (0 <= chunkCount) {
                    int i = 0;
                    while (true) {
                        // Once the next boundary reaches or passes the end, the chunk takes the
                        // remaining text, so substring never goes out of range.
                        if ((i + 1) * 4000 >= responseBody.length()) {
                            LogUtils.log(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), new Object[]{Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), responseBody.substring(i * 4000)), " ", " "}));
                        } else {
                            LogUtils.log(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), new Object[]{Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), responseBody.substring(i * 4000, (i + 1) * 4000)), " ", " "}));
                        }
                        // The exit test comes after the log call, so the loop body runs chunkCount
                        // + 1 times.
                        if (i == chunkCount) {
                            break;
                        }
                        i++;
                    }
                }
            } else {
                // Bodies of 4000 characters or fewer are logged in a single call.
                LogUtils.log(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), new Object[]{Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), responseBody), " ", ""}));
            }
        }
        // The original response is returned whether or not anything was logged.
        return response;
    }
}
