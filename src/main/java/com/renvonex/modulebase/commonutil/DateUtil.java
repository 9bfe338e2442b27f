/*
 * Holds five SimpleDateFormat instances, each built once for the default locale and shared
 * statically; only DATE_SLASH_FORMAT, the yyyy/MM/dd pattern, is public.
 */
package com.renvonex.modulebase.commonutil;

import java.text.SimpleDateFormat;

public class DateUtil {

    private static SimpleDateFormat DATE_TIME_SLASH_FORMAT =
        new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
    private static SimpleDateFormat DATE_TIME_DASH_FORMAT =
        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private static SimpleDateFormat DATE_DASH_FORMAT = new SimpleDateFormat("yyyy-MM-dd");
    private static SimpleDateFormat YEAR_MONTH_FORMAT = new SimpleDateFormat("yyyy/MM");
    public static final SimpleDateFormat DATE_SLASH_FORMAT = new SimpleDateFormat("yyyy/MM/dd");
}
