package com.lorretec.lv.base.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimeUtils {

    /** "2024-05-01T08:30:00Z"-style UTC time as local "yyyy-MM-dd HH:mm"; other text as it is. */
    public static String utc2Common(String utc) {
        if (utc == null) return "";
        SimpleDateFormat in = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        in.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date date = in.parse(utc);
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(date);
        } catch (ParseException e) {
            return utc;
        }
    }

    /** Seconds as "mm:ss", or "h:mm:ss" from an hour up. */
    public static String stringForTimeInt(int seconds) {
        int h = seconds / 3600, m = seconds % 3600 / 60, s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s) : String.format(Locale.US, "%02d:%02d", m, s);
    }

    /** Today's date, "yyyy-MM-dd". */
    public static String todayTime() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }
}
