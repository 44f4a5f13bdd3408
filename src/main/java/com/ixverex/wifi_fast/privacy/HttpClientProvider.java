package com.ixverex.wifi_fast.privacy;

import com.ixverex.base.utils.AesCipherUtils;
import com.ixverex.base.utils.AppContextProvider;
import com.ixverex.base.utils.LogUtils;
import com.ixverex.wifi_fast.StringDecoder;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class HttpClientProvider {

    public static final HttpClientProvider INSTANCE = new HttpClientProvider();
    private HttpClientProvider() {
    }

    public final OkHttpClient buildClient() {
        File cacheDir = new File(AppContextProvider.getInstance().getContext().getCacheDir(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Cache cache = new Cache(cacheDir, 10 * 1024 * 1024);

        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .cache(cache)
                .addInterceptor(new LoggingInterceptor())
                .addInterceptor(new CacheInterceptor())
                .addInterceptor(HttpClientProvider::interceptWithHeaders)
                .sslSocketFactory(SslSocketFactoryProvider.INSTANCE.createSocketFactory(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .build();

        Preconditions.require(client, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return client;
    }

    // Adds the package name and the encrypted device info as request headers
    private static Response interceptWithHeaders(Interceptor.Chain chain) throws IOException {
        try {
            DeviceInfoCollector collector = DeviceInfoCollector.INSTANCE;
            String info = String.valueOf(collector.collectInfo(AppContextProvider.getInstance().getContext()));
            String encrypted = AesCipherUtils.encrypt(info);
            Preconditions.require(encrypted, StringDecoder.decode(new byte[]{}, new byte[]{}));

            String safeValue = StringsKt.replace(
                    StringsKt.replace(encrypted, "\n", "", false, 4, null),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    false, 4, null);

            Request request = chain.request().newBuilder()
                    .addHeader(StringDecoder.decode(new byte[]{}, new byte[]{}), AppContextProvider.getInstance().getApplicationContext().getPackageName())
                    .addHeader(StringDecoder.decode(new byte[]{}, new byte[]{}), safeValue)
                    .build();

            LogUtils.log(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    Preconditions.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            collector.collectInfo(AppContextProvider.getInstance().getContext()))

            );

            return chain.proceed(request);
        } catch (Exception e) {
            throw new IOException();
        }
    }
}
