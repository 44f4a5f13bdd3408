/*
 * Offers one shared instance that rounds a decimal string to a fixed number of places.
 */
package com.ixverex.wifi_fast.privacy;

import java.math.BigDecimal;
import java.math.RoundingMode;

import kotlin.jvm.internal.Intrinsics;

public final class DecimalRounder {
    public static final DecimalRounder instance = new DecimalRounder();

    private DecimalRounder() {
    }

    // Rounds the decimal string to the given scale (half up); on failure returns the input unchanged.
    public final String roundHalfUp(String str, int i) {
        String str2;
        Intrinsics.checkNotNullParameter(str, com.ixverex.wifi_fast.StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            // With HALF_UP, "2.345" at scale 2 becomes "2.35"; toString may use exponent form, so
            // "1250" at scale -2 gives "1.3E+3".
            str2 = new BigDecimal(str).setScale(i, RoundingMode.HALF_UP).toString();
            Intrinsics.checkNotNullExpressionValue(str2, com.ixverex.wifi_fast.StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception ignored) {
            str2 = str;
        }
        return str2;
    }
}
