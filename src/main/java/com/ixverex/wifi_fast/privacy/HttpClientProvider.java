/*
 * Builds the app's OkHttp client with a 10 MiB disk cache, timeouts, a custom SSL socket factory
 * and four application interceptors. A request passes through the interceptors in the order they
 * are added: first an optional rewrite to another server, then logging, then caching, then headers
 * carrying the package name and encrypted device info. The server rewrite reads a system property
 * on every request, so setting or clearing it affects requests already in flight on any client
 * built here.
 */
package com.ixverex.wifi_fast.privacy;

import com.ixverex.base.utils.AesCipherUtils;
import com.ixverex.base.utils.AppContextProvider;
import com.ixverex.base.utils.LogUtils;
import com.ixverex.wifi_fast.StringDecoder;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class HttpClientProvider {

    /**
     * This is the only instance, because the constructor is private.
     */
    public static final HttpClientProvider INSTANCE = new HttpClientProvider();

    // The server setting: a base URL ("http://host:port/") that every request of the clients goes to instead of its own
    // host, to run the app against another server; unset, the code's own URLs stay.
    public static final String SERVER_PROPERTY = "wifi_fast.server";

    private HttpClientProvider() {
    }

    /**
     * Each call builds a new client with its own Cache object over the same directory under the
     * app cache dir.
     */
    public final OkHttpClient buildClient() {
        File cacheDir = new File(AppContextProvider.getInstance().getContext().getCacheDir(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 10 * 1024 * 1024 = 10,485,760 bytes is the cache's size cap; the read timeout is not
        // set, so it keeps OkHttp's default.
        Cache cache = new Cache(cacheDir, 10 * 1024 * 1024);

        // The order matters: the interceptors added after the server rewrite all see the rewritten
        // URL, and the interceptors added before the header interceptor receive the request before
        // those headers are added.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .cache(cache)
                .addInterceptor(HttpClientProvider::redirectToServer)
                .addInterceptor(new LoggingInterceptor())
                .addInterceptor(new CacheInterceptor())
                .addInterceptor(HttpClientProvider::interceptWithHeaders)
                .sslSocketFactory(SslSocketFactoryProvider.INSTANCE.createSocketFactory(StringDecoder.decode(new byte[]{}, new byte[]{})), new PlatformTrustManager())
                .build();

        // This throws NullPointerException if the builder returned null; otherwise it has no
        // effect.
        Intrinsics.checkNotNullExpressionValue(client, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return client;
    }

    // Sends the request to the server setting's scheme, host and port when it is set
    private static Response redirectToServer(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // The property is read on each request, so a change takes effect on the next call.
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null) {
            return chain.proceed(request);
        }
        // If the property value is not a valid http or https URL, HttpUrl.get throws
        // IllegalArgumentException here.
        HttpUrl target = HttpUrl.get(server);
        // Only the scheme, host and port are replaced, and the path and query are kept. If the
        // setting names no port, target.port() is the scheme default, for example 80 for http.
        HttpUrl url = request.url().newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
        return chain.proceed(request.newBuilder().url(url).build());
    }

    // Adds the package name and the encrypted device info as request headers
    private static Response interceptWithHeaders(Interceptor.Chain chain) throws IOException {
        try {
            DeviceInfoCollector collector = DeviceInfoCollector.instance;
            // Device info is collected again on every request, and a second time for the log
            // below.
            String info = String.valueOf(collector.collectInfo(AppContextProvider.getInstance().getContext()));
            String encrypted = AesCipherUtils.encrypt(info);
            Intrinsics.checkNotNullExpressionValue(encrypted, StringDecoder.decode(new byte[]{}, new byte[]{}));

            // OkHttp rejects header values that contain newlines, so line breaks in the encrypted
            // text are stripped first.
            String safeValue = encrypted.replace("\n", "").replace(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));

            Request request = chain.request().newBuilder()
                    .addHeader(StringDecoder.decode(new byte[]{}, new byte[]{}), AppContextProvider.getInstance().getApplicationContext().getPackageName())
                    .addHeader(StringDecoder.decode(new byte[]{}, new byte[]{}), safeValue)
                    .build();

            LogUtils.log(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            collector.collectInfo(AppContextProvider.getInstance().getContext()))

            );

            return chain.proceed(request);
        } catch (Exception e) {
            // Any failure, including an IOException from proceed, is rethrown wrapped in a new
            // IOException, so OkHttp reports it as a failed call.
            throw new IOException(e);
        }
    }
}
