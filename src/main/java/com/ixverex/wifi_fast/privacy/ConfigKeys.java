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
}
