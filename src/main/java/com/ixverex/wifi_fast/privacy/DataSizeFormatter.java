/*
 * Turns a byte count into a pair of display value and unit label, with the value drawn through a
 * DecimalFormat built from a decoded pattern.
 */
package com.ixverex.wifi_fast.privacy;

import com.ixverex.wifi_fast.StringDecoder;

import java.text.DecimalFormat;

public final class DataSizeFormatter {
    public static final DataSizeFormatter INSTANCE = new DataSizeFormatter();

    private DataSizeFormatter() {}

    /**
     * Caps the fraction digits at i and sets the grouping size to 0. Any exception, such as a
     * rejected pattern, falls back to plain string concatenation of d.
     */
    public final String formatDecimal(double d, int i) {
        try {
            String decode = StringDecoder.decode(new byte[0], new byte[0]);
            DecimalFormat decimalFormat = new DecimalFormat(decode);
            decimalFormat.setMaximumFractionDigits(i);
            decimalFormat.setGroupingSize(0);
            String format = decimalFormat.format(d);
            return format;
        } catch (Exception e) {
            return "" + d;
        }
    }

    // Returns the formatted value followed by its unit label.
    public final String[] formatBytes(long j) {
        // j is widened to double before the multiply, so a large long cannot overflow here.
        double d = (j * 8.0d) / 1024;
        String decode = StringDecoder.decode(new byte[0], new byte[0]);
        String formatDecimal;
        // For example, j = 1048576 gives d = 8192, which is below the limit, so the value is 8192
        // / 128 = 64. The switch happens at j = 16777216.
        if (d < 131072) {
            decode = StringDecoder.decode(new byte[0], new byte[0]);
            formatDecimal = formatDecimal(d / 128, 2);
        } else {
            decode = StringDecoder.decode(new byte[0], new byte[0]);
            formatDecimal = formatDecimal(d / 16384, 2);
        }
        return new String[]{formatDecimal, decode};
    }
}
