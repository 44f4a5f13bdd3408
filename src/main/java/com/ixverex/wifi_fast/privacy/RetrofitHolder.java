/*
 * Builds one process-wide Retrofit instance during class initialization and hands out service
 * proxies created from it. The HTTP client comes from HttpClientProvider, and responses are parsed
 * with Moshi. The base URL is read from a system property and falls back to StringConstants when
 * the property is unset. Each getter call creates a new proxy from the same shared Retrofit.
 */
package com.ixverex.wifi_fast.privacy;

import com.ixverex.wifi_fast.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class RetrofitHolder {
    public static final RetrofitHolder instance = new RetrofitHolder();

    static {

        StringDecoder.decode(new byte[]{}, new byte[]{});

        Retrofit r = new Retrofit.Builder()
                .client(HttpClientProvider.INSTANCE.buildClient())
                .addConverterFactory(MoshiConverterFactory.create())
                .baseUrl(System.getProperty(HttpClientProvider.SERVER_PROPERTY, StringConstants.getValue()))
                .build();

        Intrinsics.checkNotNullExpressionValue(r, StringDecoder.decode(new byte[]{}, new byte[]{}));
        retrofit = r;
    }

    /**
     * This field has no initializer, so the value assigned by the earlier static block is kept.
     */
    private static Retrofit retrofit;

    private RetrofitHolder() {
    }

    public final ConfigApi getApi() {
        Object create = retrofit.create(ConfigApi.class);
        Intrinsics.checkNotNullExpressionValue(create, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return (ConfigApi) create;
    }

    public final AdApiService getSecondaryApi() {
        Object create = retrofit.create(AdApiService.class);
        Intrinsics.checkNotNullExpressionValue(create, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return (AdApiService) create;
    }
}
