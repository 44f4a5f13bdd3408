package com.vivo.didils.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateTimeUtils {

    private DateTimeUtils() {
    }

    /** Today's weekday in the device's language, e.g. "Monday". */
    public static String getWeekDay() {
        // A new formatter on each call avoids sharing SimpleDateFormat, which is not thread-safe,
        // and picks up a changed default locale.
        return new SimpleDateFormat("EEEE", Locale.getDefault()).format(new Date());
    }
}
