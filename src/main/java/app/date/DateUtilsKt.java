/*
 * Parses date and time strings into java.util.Date values with SimpleDateFormat. Most parsers fix
 * one pattern and forward to parseDate. parseDate builds a fresh formatter, applies the requested
 * time zone and turns any failure into the current time. Each parser has a companion taking a bit
 * mask that substitutes the system time zone, and in two cases a default pattern, before it
 * delegates. parseLocalTime builds its own formatter and lets ParseException reach the caller.
 */
package app.date;

import android.os.Build;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class DateUtilsKt {
    
    /**
     * A new formatter is created on each call, so no SimpleDateFormat instance is shared between
     * threads. From API level 24 the locale comes from the FORMAT category, which can differ from
     * the general default locale that older versions use.
     */
    private static final java.text.SimpleDateFormat getSimpleDateFormat(java.lang.String pattern) {
        return new SimpleDateFormat(pattern,
                Build.VERSION.SDK_INT >= 24 ? Locale.getDefault(Locale.Category.FORMAT) : Locale.getDefault());
    }
    
    /**
     * Reports whether the string starts with something SimpleDateFormat can read as
     * yyyyMMddHHmmss. parse(String) need not consume the whole input and the formatter is lenient,
     * so fourteen digits followed by extra text still give true. Only a ParseException gives
     * false.
     */
    public static final boolean isUTCFormat(@org.jetbrains.annotations.NotNull
    java.lang.String $this$isUTCFormat) {
        try {
            getSimpleDateFormat("yyyyMMddHHmmss").parse($this$isUTCFormat);
            return true;
        } catch (ParseException e) {
            return false;
        }
    }
    
    /**
     * 将String解析成Date类型
     */
    @org.jetbrains.annotations.NotNull
    public static final java.util.Date parseDate(@org.jetbrains.annotations.NotNull
    java.lang.String $this$parseDate, @org.jetbrains.annotations.NotNull
    java.util.TimeZone timeZone, @org.jetbrains.annotations.NotNull
    java.lang.String pattern) {
        Date date;
        // Any exception is printed and replaced by new Date(). This covers a ParseException from
        // bad input and an IllegalArgumentException from a malformed pattern. Callers therefore
        // receive the current time instead of an error and cannot tell the two outcomes apart.
        try {
            SimpleDateFormat format = getSimpleDateFormat(pattern);
            format.setTimeZone(timeZone);
            date = format.parse($this$parseDate);
        } catch (Exception e) {
            e.printStackTrace();
            date = new Date();
        }
        return date;
    }
    
    /**
     * 默认参数：timeZone为系统时区，pattern为yyyy/MM/dd
     */
    public static java.util.Date parseDate$default(java.lang.String $this$parseDate, java.util.TimeZone timeZone,
            java.lang.String pattern, int mask, java.lang.Object handler) {
        // Mask value 1 swaps in the system time zone and value 2 swaps in the yyyy/MM/dd pattern.
        // Mask 3 replaces both, and mask 0 keeps the arguments as passed.
        if ((mask & 1) != 0) {
            timeZone = TimeZone.getDefault();
        }
        return parseDate($this$parseDate, timeZone, (mask & 2) != 0 ? "yyyy/MM/dd" : pattern);
    }
    
    /**
     * 将UTC时间转换成Date对象
     */
    @org.jetbrains.annotations.NotNull
    public static final java.util.Date parseUTCTime(@org.jetbrains.annotations.NotNull
    java.lang.String $this$parseUTCTime, @org.jetbrains.annotations.NotNull
    java.util.TimeZone timeZone) {
        // Parses yyyyMMddHHmmss in the given zone without any UTC conversion. The result is UTC
        // only when the caller passes a UTC time zone, and the default companion passes the system
        // zone.
        return parseDate($this$parseUTCTime, timeZone, "yyyyMMddHHmmss");
    }
    
    /**
     * 默认参数：timeZone为系统时区
     */
    public static java.util.Date parseUTCTime$default(java.lang.String $this$parseUTCTime, java.util.TimeZone timeZone,
            int mask, java.lang.Object handler) {
        // Only mask value 1 has an effect, replacing the time zone with the system default. The
        // same rule holds for the other companions below that take no pattern.
        if ((mask & 1) != 0) {
            timeZone = TimeZone.getDefault();
        }
        return parseUTCTime($this$parseUTCTime, timeZone);
    }
    
    /**
     * 将uct时间转换成Date对象
     */
    @org.jetbrains.annotations.NotNull
    public static final java.util.Date parseDateUTCTime(@org.jetbrains.annotations.NotNull
    java.lang.String $this$parseDateUTCTime, @org.jetbrains.annotations.NotNull
    java.util.TimeZone timeZone) {
        // With a date-only pattern, the returned Date is midnight of that day in timeZone.
        return parseDate($this$parseDateUTCTime, timeZone, "yyyyMMdd");
    }
    
    /**
     * 默认参数：timeZone为系统时区
     */
    public static java.util.Date parseDateUTCTime$default(java.lang.String $this$parseDateUTCTime,
            java.util.TimeZone timeZone, int mask, java.lang.Object handler) {
        if ((mask & 1) != 0) {
            timeZone = TimeZone.getDefault();
        }
        return parseDateUTCTime($this$parseDateUTCTime, timeZone);
    }
    
    /**
     * yyyy-MM-dd HH:mm
     * 将LocalDateTime时间转换成Date对象
     */
    @org.jetbrains.annotations.NotNull
    public static final java.util.Date parseLocalDateMinuteTimeLine(@org.jetbrains.annotations.NotNull
    java.lang.String $this$parseLocalDateMinuteTimeLine, @org.jetbrains.annotations.NotNull
    java.util.TimeZone timeZone) {
        // The space and colon must appear exactly as in the pattern. Seconds are not read and stay
        // zero.
        return parseDate($this$parseLocalDateMinuteTimeLine, timeZone, "yyyy-MM-dd HH:mm");
    }
    
    /**
     * 默认参数：timeZone为系统时区
     */
    public static java.util.Date parseLocalDateMinuteTimeLine$default(java.lang.String $this$parseLocalDateMinuteTimeLine,
            java.util.TimeZone timeZone, int mask, java.lang.Object handler) {
        if ((mask & 1) != 0) {
            timeZone = TimeZone.getDefault();
        }
        return parseLocalDateMinuteTimeLine($this$parseLocalDateMinuteTimeLine, timeZone);
    }
    
    /**
     * 将LocalDateTime时间转换成Date对象
     */
    @org.jetbrains.annotations.NotNull
    public static final java.util.Date parseLocalDateTime(@org.jetbrains.annotations.NotNull
    java.lang.String $this$parseLocalDateTime, @org.jetbrains.annotations.NotNull
    java.util.TimeZone timeZone) {
        // The quoted 'T' matches a literal T between the date and the time. Fractional seconds or
        // a zone suffix after the seconds are ignored, because parse stops once the pattern is
        // satisfied.
        return parseDate($this$parseLocalDateTime, timeZone, "yyyy-MM-dd'T'HH:mm:ss");
    }
    
    /**
     * 默认参数：timeZone为系统时区
     */
    public static java.util.Date parseLocalDateTime$default(java.lang.String $this$parseLocalDateTime,
            java.util.TimeZone timeZone, int mask, java.lang.Object handler) {
        if ((mask & 1) != 0) {
            timeZone = TimeZone.getDefault();
        }
        return parseLocalDateTime($this$parseLocalDateTime, timeZone);
    }
    
    /**
     * 将LocalDateTime时间转换成Date对象
     */
    @org.jetbrains.annotations.NotNull
    public static final java.util.Date parseLocalDateTimePoint(@org.jetbrains.annotations.NotNull
    java.lang.String $this$parseLocalDateTimePoint, @org.jetbrains.annotations.NotNull
    java.util.TimeZone timeZone) {
        return parseDate($this$parseLocalDateTimePoint, timeZone, "yyyy.MM.dd");
    }
    
    /**
     * 默认参数：timeZone为系统时区
     */
    public static java.util.Date parseLocalDateTimePoint$default(java.lang.String $this$parseLocalDateTimePoint,
            java.util.TimeZone timeZone, int mask, java.lang.Object handler) {
        if ((mask & 1) != 0) {
            timeZone = TimeZone.getDefault();
        }
        return parseLocalDateTimePoint($this$parseLocalDateTimePoint, timeZone);
    }
    
    /**
     * 将"yyyy年MM月dd日"转换成Date对象
     */
    @org.jetbrains.annotations.NotNull
    public static final java.util.Date parseLocalDateTimeUnit(@org.jetbrains.annotations.NotNull
    java.lang.String $this$parseLocalDateTimeUnit, @org.jetbrains.annotations.NotNull
    java.util.TimeZone timeZone, @org.jetbrains.annotations.NotNull
    java.lang.String pattern) {
        // The pattern is passed straight through, so this behaves exactly like parseDate with the
        // same arguments.
        return parseDate($this$parseLocalDateTimeUnit, timeZone, pattern);
    }
    
    /**
     * 默认参数：timeZone为系统时区，pattern为yyyy年MM月dd日
     */
    public static java.util.Date parseLocalDateTimeUnit$default(java.lang.String $this$parseLocalDateTimeUnit,
            java.util.TimeZone timeZone, java.lang.String pattern, int mask, java.lang.Object handler) {
        if ((mask & 1) != 0) {
            timeZone = TimeZone.getDefault();
        }
        // Mask value 2 substitutes the pattern given in the comment above, and value 1 substitutes
        // the system time zone.
        return parseLocalDateTimeUnit($this$parseLocalDateTimeUnit, timeZone,
                (mask & 2) != 0 ? "yyyy\u5e74MM\u6708dd\u65e5" : pattern);
    }
    
    /**
     * 将HH:mm:ss时间转换成Date对象
     */
    @org.jetbrains.annotations.NotNull
    public static final java.util.Date parseLocalTime(@org.jetbrains.annotations.NotNull
    java.lang.String $this$parseLocalTime, @org.jetbrains.annotations.NotNull
    java.util.TimeZone timeZone) throws java.text.ParseException {
        // This parser uses the default locale directly and lets ParseException propagate instead
        // of falling back to the current time. Only hours, minutes and seconds are read, so the
        // date part of the result is the epoch day in timeZone.
        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
        format.setTimeZone(timeZone);
        return format.parse($this$parseLocalTime);
    }
    
    /**
     * 默认参数：timeZone为系统时区
     */
    public static java.util.Date parseLocalTime$default(java.lang.String $this$parseLocalTime,
            java.util.TimeZone timeZone, int mask, java.lang.Object handler) throws java.text.ParseException {
        if ((mask & 1) != 0) {
            timeZone = TimeZone.getDefault();
        }
        return parseLocalTime($this$parseLocalTime, timeZone);
    }
}
