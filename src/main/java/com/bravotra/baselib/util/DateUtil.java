/*
 * Converts millisecond times to day labels, and day labels to weekday names, both through the same
 * pattern in the default locale and time zone.
 */
package com.bravotra.baselib.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

//日期工具类，日期标签格式为 yyyy-MM-dd
public class DateUtil {

    private static final String DAY_PATTERN = "yyyy-MM-dd";
    private static final String[] WEEK_DAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    private DateUtil() {
    }

    /**
     * Day label of a time in milliseconds, e.g. 1,700,000,000,000 gives "2023-11-15" (local time).
     */
    public static String formatTime(long time) {
        // A new formatter per call means no SimpleDateFormat is shared between threads.
        return new SimpleDateFormat(DAY_PATTERN, Locale.getDefault()).format(new Date(time));
    }

    public static String getTodayLabel() {
        return formatTime(System.currentTimeMillis());
    }

    /**
     * Weekday of a day label, e.g. "2023-11-15" gives "星期三"; "" when the label does not parse.
     */
    public static String getDayLabel(String label) {
        try {
            Date date = new SimpleDateFormat(DAY_PATTERN, Locale.getDefault()).parse(label);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so minus one indexes the
            // array: Wednesday is 4, giving WEEK_DAYS[3].
            return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
        } catch (ParseException e) {
            return "";
        }
    }
}
