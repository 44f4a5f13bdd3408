package com.ixverex.wifi_fast.privacy;

import com.ixverex.wifi_fast.StringDecoder;

public class ConfigKeys {
    public static String configString1 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String configString2 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String configString3 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String configString4 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String configString5 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String configString6 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String configString7 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String configString8 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String configString9 = StringDecoder.decode(new byte[]{}, new byte[]{});

    // the ad unit ids above, under the names the screens use them by
    public static String splashAdId = configString1;
    public static String resumedSplashAdId = configString2;
    public static String FLOAT_AD_UNIT = configString6;
    public static String PRIMARY_LABEL = configString8;
    public static String SECONDARY_LABEL = configString9;
    public static String linkAdUnitId = configString5;
}
