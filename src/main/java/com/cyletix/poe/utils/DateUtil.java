package com.cyletix.poe.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    /**
     * 日期转 yyyyMMdd，用作 OSS 上的日期目录，例如 20240101
     */
    public static String dateToStringYYYYMMDD(Date date) {
        return new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(date);
    }
}
