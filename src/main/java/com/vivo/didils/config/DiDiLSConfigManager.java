package com.vivo.didils.config;

import kotlin.jvm.internal.Intrinsics;
import com.tencent.mmkv.MMKV;
import com.ixverex.base.utils.MmkvManager;
import com.ixverex.wifi_fast.StringDecoder;
import com.vivo.didils.bean.DiDiConfigBean;

public final class DiDiLSConfigManager {

    private static final String DIDI_CONFIG_NAME;

    private static DiDiConfigBean mDiDiConfig;

    private static final String KEY_DIDI_LAST_TYPE;

    public static final DiDiLSConfigManager INSTANCE;

    public static final String TYPE_NEWS_LS;

    public static final String TYPE_NORMAL_LS;

    public static final long TIME_5_MINUTES = 300000L;

    public static final long TIME_10_MINUTES = 600000L;

    static {
        DIDI_CONFIG_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
        TYPE_NORMAL_LS = StringDecoder.decode(new byte[]{}, new byte[]{});
        TYPE_NEWS_LS = StringDecoder.decode(new byte[]{}, new byte[]{});
        KEY_DIDI_LAST_TYPE = StringDecoder.decode(new byte[]{}, new byte[]{});
        INSTANCE = new DiDiLSConfigManager();
    }

    private DiDiLSConfigManager() {
    }

    public static final DiDiConfigBean getDiDiConfig() {
        return mDiDiConfig;
    }

    public static final String getDiDiLastType() {
        return INSTANCE.getProxy().getString(KEY_DIDI_LAST_TYPE, "");
    }

    public static final int getDiDiTypeCount(String str) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return INSTANCE.getProxy().getInt(Intrinsics.stringPlus(str, StringDecoder.decode(new byte[]{}, new byte[]{})), 0);
    }

    public static final long getDiDiTypeLastTime(String str) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return INSTANCE.getProxy().getLong(Intrinsics.stringPlus(str, StringDecoder.decode(new byte[]{}, new byte[]{})), 0L);
    }

    private final MMKV getProxy() {
        MMKV mmkv = MmkvManager.getInstance().getMmkv(DIDI_CONFIG_NAME);
        Intrinsics.checkNotNull(mmkv, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return mmkv;
    }

    public static final void saveDiDiConfig(DiDiConfigBean diDiConfigBean) {
        mDiDiConfig = diDiConfigBean;
    }

    public static final void saveDiDiLastType(String str) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, new byte[]{}));
        INSTANCE.getProxy().putString(KEY_DIDI_LAST_TYPE, str);
    }

    public static final void saveDiDiTypeCount(String str, int i) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, new byte[]{}));
        INSTANCE.getProxy().putInt(Intrinsics.stringPlus(str, StringDecoder.decode(new byte[]{}, new byte[]{})), i);
    }

    public static final void saveDiDiTypeLastTime(String str, long j) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, new byte[]{}));
        INSTANCE.getProxy().putLong(Intrinsics.stringPlus(str, StringDecoder.decode(new byte[]{}, new byte[]{})), j);
    }

    public final boolean isDirty(long j, long j2) {
        return j == 0 || System.currentTimeMillis() - j > j2;
    }
}
