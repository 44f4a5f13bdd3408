/*
 * Declares Retrofit GET endpoints that either send the app's package name, device identifiers and
 * an eCPM value to fixed vendor hosts, or fetch JSON configuration files. Each endpoint uses the
 * coroutine calling style: the last parameter is a Continuation that later receives the
 * Response<ResponseBody>. The nested AdApiDefaults helpers sit in front of the parameterised
 * calls. A caller passes an int mask, each set bit replaces one argument with a value looked up
 * from the app Context, DeviceIdUtils, RomUtils or Build, and the helper then forwards everything
 * to the matching interface method on the given instance. A non-null trailing obj argument is
 * rejected before any lookup happens.
 */
package com.ixverex.wifi_fast.privacy;

import android.content.Context;
import android.os.Build;

import com.blankj.utilcode.util.RomUtils;
import com.ixverex.base.utils.AppContextProvider;
import com.ixverex.base.utils.DeviceIdUtils;
import com.ixverex.wifi_fast.StringDecoder;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * 广告 API 服务接口
 */
public interface AdApiService {
    
    /**
     * OE 验证接口
     * 
     * @param packageName 包名
     * @param imei IMEI 标识
     * @param oaid OAID 标识
     * @param androidId Android ID
     * @param mac MAC 地址
     * @param model 设备型号
     * @param brand 设备品牌
     * @param osVersion 系统版本
     */
    @GET("https://verify.adsvendor.example/oeverify")
    Object fetchOeVerify(
            @Query("package_name") String packageName,
            @Query("imei") String imei,
            @Query("oaid") String oaid,
            @Query("androidid") String androidId,
            @Query("mac") String mac,
            @Query("model") String model,
            @Query("brand") String brand,
            @Query("os_version") String osVersion,
            Continuation<? super Response<ResponseBody>> continuation
    );
    
    /**
     * CN VIP 接口
     * 
     * @param packageName 包名
     * @param androidId Android ID
     */
    @GET("https://verify.adsvendor.example/cnvip")
    Object fetchCnVipStatus(
            @Query("package_name") String packageName,
            @Query("androidid") String androidId,
            Continuation<? super Response<ResponseBody>> continuation
    );
    
    /**
     * ZC 配置接口
     */
    @GET("https://config.adsvendor.example/conifg/zc_config_new.json")
    Object fetchZcConfig(
            Continuation<? super Response<ResponseBody>> continuation
    );
    
    /**
     * Ooaq 配置接口
     */
    @GET("https://config.adsvendor.example/conifg/ooaq.json")
    Object fetchOoaqConfig(
            Continuation<? super Response<ResponseBody>> continuation
    );
    
    /**
     * eCPM 配置接口
     * 
     * @param packageName 包名
     * @param androidId Android ID
     */
    @GET("https://ecpm.adsvendor.example/ocrd1")
    Object fetchEcpmConfig(
            @Query("package_name") String packageName,
            @Query("androidid") String androidId,
            Continuation<? super Response<ResponseBody>> continuation
    );
    
      /**
     * eCPM 上报接口 (GET 方式)
     * 
     * @param url 上报地址
     * @param packageName 包名
     * @param androidId Android ID
     * @param ecpm eCPM 值
     */
    @GET("")
    Object reportEcpm(
            @Url String url,
            @Query("package_name") String packageName,
            @Query("androidid") String androidId,
            @Query("ecpm") Double ecpm,
            Continuation<? super Response<ResponseBody>> continuation
    );
    
    /**
     * 默认参数的静态实现：mask 中对应位为 1 时使用默认值，obj 非空时不支持
     */
    final class AdApiDefaults {
        /**
         * Bit values map to parameters in declaration order: 1 package name, 2 IMEI, 4 OAID, 8
         * Android ID, 16 MAC, 32 model, 64 brand, 128 OS version. A clear bit passes the caller's
         * argument through unchanged, null included. For example, mask 9 (1 | 8) looks up the
         * package name and Android ID and keeps the other six arguments as given.
         */
        public static Object fetchOeVerify(
            AdApiService $this,
            String packageName,
            String imei,
            String oaid,
            String androidId,
            String mac,
            String model,
            String brand,
            String osVersion,
            Continuation continuation,
            int mask,
            Object obj) {
        // The throw happens before any identifier lookup, so a non-null obj never touches the
        // Context or DeviceIdUtils; the message text comes from StringDecoder.
        if (obj != null) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            String httpResolvedPackageName;
            // Every Context-based default goes through the AppContextProvider singleton, so these
            // helpers need that provider to hold a Context before the first call with such a bit
            // set.
            if ((mask & 1) != 0) {
                Context resolvedContext = AppContextProvider.getInstance().getContext();
                httpResolvedPackageName = resolvedContext.getPackageName();
            } else {
                httpResolvedPackageName = packageName;
            }

            String resolvedImei;
            if ((mask & 2) != 0) {
                Context imeiResolvedContext = AppContextProvider.getInstance().getContext();
                resolvedImei = DeviceIdUtils.getImei(imeiResolvedContext);
            } else {
                resolvedImei = imei;
            }

            String resolvedOaid;
            // Unlike IMEI, Android ID and MAC, the OAID lookup takes no Context argument.
            if ((mask & 4) != 0) {
                resolvedOaid = DeviceIdUtils.getOaid();
            } else {
                resolvedOaid = oaid;
            }

            String resolvedAndroidId;
            if ((mask & 8) != 0) {
                Context andresolvedContext = AppContextProvider.getInstance().getContext();
                resolvedAndroidId = DeviceIdUtils.getAndroidId(andresolvedContext);
            } else {
                resolvedAndroidId = androidId;
            }

            String resolvedMac;
            if ((mask & 16) != 0) {
                Context macResolvedContext = AppContextProvider.getInstance().getContext();
                resolvedMac = DeviceIdUtils.getMacAddress(macResolvedContext);
            } else {
                resolvedMac = mac;
            }

            String resolvedModel;
            if ((mask & 32) != 0) {
                resolvedModel = DeviceIdUtils.getDeviceModel();
            } else {
                resolvedModel = model;
            }

            String resolvedBrand;
            // The default brand is the ROM name reported by RomUtils, converted with toString, and
            // not Build.BRAND, so it follows the detected ROM rather than the manufacturer field.
            if ((mask & 64) != 0) {
                resolvedBrand = RomUtils.getRomInfo().getName().toString();
            } else {
                resolvedBrand = brand;
            }

            String resolvedOsVersion;
            if ((mask & 128) != 0) {
                // Build.VERSION.RELEASE is the user-visible version string, not the numeric SDK
                // level.
                resolvedOsVersion = Build.VERSION.RELEASE;
            } else {
                resolvedOsVersion = osVersion;
            }

            // Arguments are forwarded in the same order as declared, and the continuation is
            // passed through untouched. Whatever the interface call returns, a suspension marker
            // or a result, is returned as is.
            return $this.fetchOeVerify(
                    httpResolvedPackageName,
                    resolvedImei,
                    resolvedOaid,
                    resolvedAndroidId,
                    resolvedMac,
                    resolvedModel,
                    resolvedBrand,
                    resolvedOsVersion,
                    continuation);
        }
    }
    
        /**
         * Uses the same scheme as fetchOeVerify with two bits: 1 fills the package name from the
         * Context and 2 fills the Android ID. Mask 3 looks up both, and mask 0 is a plain forward.
         */
        public static Object fetchCnVipStatus(
            AdApiService $this,
            String packageName,
            String androidId,
            Continuation continuation,
            int mask,
            Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        String resolvedPackageName;
        if ((mask & 1) != 0) {
            Context context = AppContextProvider.getInstance().getContext();
            resolvedPackageName = context.getPackageName();
        } else {
            resolvedPackageName = packageName;
        }

        String resolvedAndroidId;
        if ((mask & 2) != 0) {
            Context resolvedContext = AppContextProvider.getInstance().getContext();
            resolvedAndroidId = DeviceIdUtils.getAndroidId(resolvedContext);
        } else {
            resolvedAndroidId = androidId;
        }

        return $this.fetchCnVipStatus(resolvedPackageName, resolvedAndroidId, continuation);
    }

        
    /**
     * Has the same bit layout as fetchCnVipStatus: 1 for the package name and 2 for the Android
     * ID. Only the target endpoint differs.
     */
    public static Object fetchEcpmConfig(
            AdApiService $this,
            String packageName,
            String androidId,
            Continuation continuation,
            int mask,
            Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        String resolvedPackageName;
        if ((mask & 1) != 0) {
            Context context = AppContextProvider.getInstance().getContext();
            resolvedPackageName = context.getPackageName();
        } else {
            resolvedPackageName = packageName;
        }

        String resolvedAndroidId;
        if ((mask & 2) != 0) {
            Context resolvedContext = AppContextProvider.getInstance().getContext();
            resolvedAndroidId = DeviceIdUtils.getAndroidId(resolvedContext);
        } else {
            resolvedAndroidId = androidId;
        }

        return $this.fetchEcpmConfig(resolvedPackageName, resolvedAndroidId, continuation);
    }
    

        /**
         * Bit 1 would belong to url, but it is never tested, so url and ecpm always pass through
         * as given. Only bit 2 (package name) and bit 4 (Android ID) trigger lookups; mask 6
         * resolves both, and mask 2 resolves only the package name.
         */
        public static Object reportEcpm(
            AdApiService $this,
            String url,
            String packageName,
            String androidId,
            Double ecpm,
            Continuation continuation,
            int mask,
            Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        String resolvedPackageName;
        if ((mask & 2) != 0) {
            Context context = AppContextProvider.getInstance().getContext();
            resolvedPackageName = context.getPackageName();
        } else {
            resolvedPackageName = packageName;
        }

        String resolvedAndroidId;
        if ((mask & 4) != 0) {
            Context androidIdResolvedContext = AppContextProvider.getInstance().getContext();
            resolvedAndroidId = DeviceIdUtils.getAndroidId(androidIdResolvedContext);
        } else {
            resolvedAndroidId = androidId;
        }

        // The url argument is bound with @Url, so the caller supplies the full report address, and
        // the package name, Android ID and eCPM are appended as query parameters.
        return $this.reportEcpm(url, resolvedPackageName, resolvedAndroidId, ecpm, continuation);
    }
}
}
