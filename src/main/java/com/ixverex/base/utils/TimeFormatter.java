/*
 * Formats epoch-millisecond times as text in the default time zone, with patterns read in
 * Locale.US. isSameDay compares two times by formatting both with one day pattern. A formatting
 * failure gives "", which isSameDay treats as not the same day.
 */
package com.ixverex.base.utils;

import kotlin.jvm.internal.Intrinsics;
import com.ixverex.wifi_fast.StringDecoder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TimeFormatter {
    private TimeFormatter() {

    }

    /**
     * Single shared instance; the constructor is private, so static callers go through this field.
     */
    public static final TimeFormatter INSTANCE=new TimeFormatter();

    public final boolean isSameDay(long ms1, long ms2) {
        try {
            CharSequence day1=formatDate(ms1, StringDecoder.decode(new byte[]{},new byte[]{}));
            CharSequence day2=formatDate(ms2, StringDecoder.decode(new byte[]{},new byte[]{}));
            // Requiring both texts to be non-empty stops two failed formats, both "", from
            // counting as the same day.
            return day1.length()>0&&day2.length()>0&&Intrinsics.areEqual(day1,day2);
        } catch (Exception ignore) {
            return false;
        }
    }

    // the time as date and time of day
    public static String format(long time) {
        // Example: time 0 with a UTC default zone gives "1970-01-01 00:00:00".
        return INSTANCE.formatDate(time, "yyyy-MM-dd HH:mm:ss");
    }

    public final String formatDate(long time, String format) {
        Intrinsics.checkNotNullParameter(format, StringDecoder.decode(new byte[]{}, new byte[]{}));
        String text;
        try {
            // A new SimpleDateFormat on every call avoids sharing one across threads, since the
            // class is not thread-safe; an invalid pattern throws here and gives "".
            SimpleDateFormat formatter=new SimpleDateFormat(format, Locale.US);
            text=formatter.format(new Date(time));
            Intrinsics.checkNotNullExpressionValue(text, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception ignore) {
            text="";
        }
        return text;
    }
}
