/*
 * Static helpers that act as extensions on Date and Calendar: most render a Date as text in a
 * fixed pattern by passing it, a TimeZone and the pattern to formatDate. Each formatter has a
 * $default twin whose flags argument marks an omitted time zone and fills in a default, usually
 * defTimeZone. toWeek and toOnlyWeek instead move the Date into a Calendar, clear its time of day
 * with eraseTime and look up a label in WEEK_DAYS. toDateForChat gives an elapsed-time label
 * measured from the current clock. setTimeHMS returns a new Date built from one Date's calendar
 * day and another Date's time of day.
 */
package app.date;

import android.os.Build;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

public final class DateKt {
  private static final String DATE_FORMAT = "yyyy/MM/dd";

  private static final String DATE_FORMAT_LINE = "yyyy-MM-dd";

  private static final String DATE_FORMAT_POINT = "yyyy.MM.dd";

  private static final String DATE_FORMAT_CHINESE = "yyyy年MM月dd日";

  private static final String DATE_TIME_FORMAT_POINT_MINUTE = "yyyy.MM.dd HH:mm";

  private static final String DAY_FORMAT = "dd";

  private static final String TIME_FORMAT = "HH:mm";

  private static final String DATE_TIME_SLASH_FORMAT = "yyyy/MM/dd HH:mm:ss";

  private static final String DATE_TIME_LINE_FORMAT = "yyyy-MM-dd HH:mm:ss";

  private static final String DATE_TIME_LINE_MINUTE_FORMAT = "yyyy-MM-dd HH:mm";

  private static final String DATE_TIME_COMPACT_FORMAT = "yyyyMMddHHmmss";

  private static final String DATE_COMPACT_FORMAT = "yyyyMMdd";

  private static final String UTC_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

  private static final String TODAY = "今天";

  private static final String TOMORROW = "明天";

  /**
   * Seven labels ordered Sunday first, so index DAY_OF_WEEK - 1 lines up with Calendar.SUNDAY
   * being 1 and Calendar.SATURDAY being 7.
   */
  private static final List<String> WEEK_DAYS = Arrays.asList("周日", "周一", "周二", "周三", "周四", "周五", "周六");

  /**
   * Read once when the class is initialised. Later changes to the process default zone are not
   * seen by the $default methods that fall back to this field.
   */
  private static final TimeZone defTimeZone = TimeZone.getDefault();

  /**
   * 60,000 ms in a minute. hourMS is 3,600,000 and dayMS is 86,400,000, a fixed length that toWeek
   * divides by.
   */
  private static final long minuteMS = 60 * 1000;

  private static final long hourMS = 60 * minuteMS;

  private static final long dayMS = 24 * hourMS;

  /**
   * Reads the weekday in the given zone, so the same instant can land on different days in
   * different zones. For example, DAY_OF_WEEK 1 (Sunday) maps to index 0 and 7 maps to index 6.
   */
  public static final String toOnlyWeek(Date $this$toOnlyWeek, TimeZone timeZone) {
    Intrinsics.checkNotNullParameter($this$toOnlyWeek, "<this>");
    Intrinsics.checkNotNullParameter(timeZone, "timeZone");
    Calendar c = Calendar.getInstance(timeZone);
    c.setTime($this$toOnlyWeek);
    Intrinsics.checkNotNullExpressionValue(c, "this");
    eraseTime(c);
    return WEEK_DAYS.get(c.get(Calendar.DAY_OF_WEEK) - 1);
  }

  /**
   * Bit 0x1 set means the caller left out timeZone, which is then replaced by defTimeZone. The
   * trailing Object argument is not read.
   */
  public static String toOnlyWeek$default(Date $this$toOnlyWeek_u24default, TimeZone timeZone, int flags, Object object) {
    if ((flags & 0x1) != 0)
      timeZone = defTimeZone;
    return toOnlyWeek($this$toOnlyWeek_u24default, timeZone);
  }

  public static final String toTime(Date $this$toTime, TimeZone timeZone) {
    Intrinsics.checkNotNullParameter($this$toTime, "<this>");
    Intrinsics.checkNotNullParameter(timeZone, "timeZone");
    return formatDate($this$toTime, timeZone, "HH:mm");
  }

  public static String toTime$default(Date $this$toTime_u24default, TimeZone timeZone, int flags, Object object) {
    if ((flags & 0x1) != 0)
      timeZone = defTimeZone;
    return toTime($this$toTime_u24default, timeZone);
  }

  /**
   * Gives fourteen digits in the passed zone, and in defTimeZone when the default variant is used.
   * The digits therefore follow UTC only when a UTC zone is passed in.
   */
  public static final String toUTC(Date $this$toUTC, TimeZone timeZone) {
    Intrinsics.checkNotNullParameter($this$toUTC, "<this>");
    Intrinsics.checkNotNullParameter(timeZone, "timeZone");
    return formatDate($this$toUTC, timeZone, "yyyyMMddHHmmss");
  }

  public static String toUTC$default(Date $this$toUTC_u24default, TimeZone timeZone, int flags, Object object) {
    if ((flags & 0x1) != 0)
      timeZone = defTimeZone;
    return toUTC($this$toUTC_u24default, timeZone);
  }

  /**
   * The 'Z' is a quoted literal, so it is always appended. The digits are in timeZone, and they
   * match UTC only when a UTC zone is passed, as the default variant does.
   */
  public static final String toUTCFormat(Date $this$toUTCFormat, TimeZone timeZone) {
    Intrinsics.checkNotNullParameter($this$toUTCFormat, "<this>");
    Intrinsics.checkNotNullParameter(timeZone, "timeZone");
    return formatDate($this$toUTCFormat, timeZone, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
  }

  public static String toUTCFormat$default(Date $this$toUTCFormat_u24default, TimeZone timeZone, int flags, Object object) {
    // Unlike the other $default methods, an omitted zone here becomes UTC rather than defTimeZone,
    // so the literal Z suffix describes the digits.
    if ((flags & 0x1) != 0)
      timeZone = TimeZone.getTimeZone("UTC");
    return toUTCFormat($this$toUTCFormat_u24default, timeZone);
  }

  /**
   * Gives a relative label for today or tomorrow, and otherwise the weekday name. Both sides are
   * compared as local midnights, so the time of day of either Date does not change the result.
   */
  public static final String toWeek(Date $this$toWeek, TimeZone timeZone) {
    Intrinsics.checkNotNullParameter($this$toWeek, "<this>");
    Intrinsics.checkNotNullParameter(timeZone, "timeZone");
    Calendar calendar = Calendar.getInstance(timeZone);
    calendar.setTime($this$toWeek);
    Intrinsics.checkNotNullExpressionValue(calendar, "this");
    eraseTime(calendar);
    // The current moment goes into a Calendar in the same zone as the target. If the zones
    // differed, the two midnights would be offset and the rounded day count could shift by one.
    Calendar today = Calendar.getInstance(timeZone);
    today.setTime(new Date(System.currentTimeMillis()));
    Intrinsics.checkNotNullExpressionValue(today, "this");
    eraseTime(today);
    // The difference between two local midnights is divided by the fixed dayMS and rounded, so a
    // 23- or 25-hour day across a daylight-saving change still counts as one. 0 gives TODAY and 1
    // gives TOMORROW. Past dates, which give negative values, and dates two or more days ahead fall
    // through to the weekday name.
    long diff = calendar.getTimeInMillis() - today.getTimeInMillis();
    // For example, a target at 15:00 tomorrow erases to the next midnight, so diff = 86,400,000
    // and day = 1.
    long day = Math.round((double) diff / dayMS);
    return (day == 0L) ? "今天" : ((day == 1L) ? "明天" : WEEK_DAYS.get(calendar.get(Calendar.DAY_OF_WEEK) - 1));
  }

  public static String toWeek$default(Date $this$toWeek_u24default, TimeZone timeZone, int flags, Object object) {
    if ((flags & 0x1) != 0)
      timeZone = defTimeZone;
    return toWeek($this$toWeek_u24default, timeZone);
  }

  /**
   * Clears HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND. This mutates the given
   * calendar and returns the same instance for chaining.
   */
  public static final Calendar eraseTime(Calendar $this$eraseTime) {
    Intrinsics.checkNotNullParameter($this$eraseTime, "<this>");
    $this$eraseTime.set(Calendar.HOUR_OF_DAY, 0);
    $this$eraseTime.set(Calendar.MINUTE, 0);
    $this$eraseTime.set(Calendar.SECOND, 0);
    $this$eraseTime.set(Calendar.MILLISECOND, 0);
    return $this$eraseTime;
  }

  /**
   * Builds a new SimpleDateFormat on every call and never shares one. That keeps calls from
   * different threads from touching the same formatter, since SimpleDateFormat is not thread-safe.
   */
  public static final String formatDate(Date $this$formatDate, TimeZone timeZone, String pattern) {
    Intrinsics.checkNotNullParameter($this$formatDate, "<this>");
    Intrinsics.checkNotNullParameter(timeZone, "timeZone");
    Intrinsics.checkNotNullParameter(pattern, "pattern");
    // Locale.Category and getDefault(Category) exist only from API 24. Older devices fall back to
    // the plain default locale, read at each call.
    SimpleDateFormat sdf = new SimpleDateFormat(pattern, (Build.VERSION.SDK_INT >= 24) ? Locale.getDefault(Locale.Category.FORMAT) : Locale.getDefault());
    sdf.setTimeZone(timeZone);
    String object = sdf.format($this$formatDate);
    Intrinsics.checkNotNullExpressionValue(object, "SimpleDateFormat(\n      …meZone\n    }.format(this)");
    return object;
  }

  public static String formatDate$default(Date $this$formatDate_u24default, TimeZone timeZone, String pattern, int flags, Object object) {
    if ((flags & 0x1) != 0)
      timeZone = defTimeZone;
    return formatDate($this$formatDate_u24default, timeZone, pattern);
  }

  /**
   * Keeps the receiver's calendar day and milliseconds but replaces hour, minute and second with
   * those of date, read in timeZone. The receiver is interpreted in the process default zone at
   * call time, not in timeZone. For example, if date reads 09:30:00 in timeZone, the result is the
   * receiver's day at 09:30:00 local.
   */
  public static final Date setTimeHMS(Date $this$setTimeHMS, Date date, TimeZone timeZone) {
    Intrinsics.checkNotNullParameter($this$setTimeHMS, "<this>");
    Intrinsics.checkNotNullParameter(date, "date");
    Intrinsics.checkNotNullParameter(timeZone, "timeZone");
    Calendar tmp = Calendar.getInstance(timeZone);
    tmp.setTime(date);
    // A no-argument getInstance uses the current default zone, so when timeZone differs from it
    // the copied wall-clock fields refer to a different instant.
    Calendar c = Calendar.getInstance();
    c.setTime($this$setTimeHMS);
    c.set(Calendar.HOUR_OF_DAY, tmp.get(Calendar.HOUR_OF_DAY));
    c.set(Calendar.MINUTE, tmp.get(Calendar.MINUTE));
    c.set(Calendar.SECOND, tmp.get(Calendar.SECOND));
    Date object = c.getTime();
    Intrinsics.checkNotNullExpressionValue(object, "c.time");
    return object;
  }

  /**
   * Bit 0x2 marks an omitted timeZone because date is the first argument after the receiver and
   * has no default. Bit 0x1 is therefore never checked.
   */
  public static Date setTimeHMS$default(Date $this$setTimeHMS_u24default, Date date, TimeZone timeZone, int flags, Object object) {
    if ((flags & 0x2) != 0)
      timeZone = defTimeZone;
    return setTimeHMS($this$setTimeHMS_u24default, date, timeZone);
  }

  public static final String toDate(Date $this$toDate, TimeZone timeZone) {
    Intrinsics.checkNotNullParameter($this$toDate, "<this>");
    Intrinsics.checkNotNullParameter(timeZone, "timeZone");
    return formatDate($this$toDate, timeZone, "yyyy/MM/dd");
  }

  public static String toDate$default(Date $this$toDate_u24default, TimeZone timeZone, int flags, Object object) {
    if ((flags & 0x1) != 0)
      timeZone = defTimeZone;
    return toDate($this$toDate_u24default, timeZone);
  }

  public static final String toDateChinese(Date $this$toDateChinese, TimeZone timeZone) {
    Intrinsics.checkNotNullParameter($this$toDateChinese, "<this>");
    Intrinsics.checkNotNullParameter(timeZone, "timeZone");
    return formatDate($this$toDateChinese, timeZone, "yyyy年MM月dd日");
  }

  public static String toDateChinese$default(Date $this$toDateChinese_u24default, TimeZone timeZone, int flags, Object object) {
    if ((flags & 0x1) != 0)
      timeZone = defTimeZone;
    return toDateChinese($this$toDateChinese_u24default, timeZone);
  }

  /**
   * Measures elapsed time from now back to the receiver and buckets it with truncating division
   * into 30-day months, 7-day weeks, days, hours and minutes.
   */
  public static final String toDateForChat(Date $this$toDateForChat) {
    Intrinsics.checkNotNullParameter($this$toDateForChat, "<this>");
    long minuteMs = minuteMS;
    long hourMs = 60 * minuteMs;
    long dayMs = 24 * hourMs;
    long monthMs = 30 * dayMs;
    long weekMs = 7 * dayMs;
    // A receiver in the future gives a negative timeBy. Every quotient is then zero or negative,
    // so all checks fail and the final literal is returned.
    long timeBy = (new Date(System.currentTimeMillis())).getTime() - $this$toDateForChat.getTime();
    long month = timeBy / monthMs;
    long week = timeBy / weekMs;
    long day = timeBy / dayMs;
    long hour = timeBy / hourMs;
    long minute = timeBy / minuteMs;
    // Checks run from the largest unit down, and the first unit with a count of 1 or more wins.
    // For example, 10 days gives week = 1, and 90 minutes gives hour = 1. Up to 12 months shows
    // months; beyond that, months / 12 gives years. For example, 390 days gives month = 13 and
    // then 1 year, while 365 days still gives month = 12.
    return (month >= 1L) ? ((month <= 12L) ? ((int) month + "月前") : ((int) (month / 12L) + "年前")) : ((week >= 1L) ? ((int) week + "周前") : ((day >= 1L) ? ((int) day + "天前") : ((hour >= 1L) ? ((int) hour + "小时前") : ((minute >= 1L) ? ((int) minute + "分钟前") : "刚刚"))));
  }

  public static final String toDateLine(Date $this$toDateLine, TimeZone timeZone) {
    Intrinsics.checkNotNullParameter($this$toDateLine, "<this>");
    Intrinsics.checkNotNullParameter(timeZone, "timeZone");
    return formatDate($this$toDateLine, timeZone, "yyyy-MM-dd");
  }

  public static String toDateLine$default(Date $this$toDateLine_u24default, TimeZone timeZone, int flags, Object object) {
    if ((flags & 0x1) != 0)
      timeZone = defTimeZone;
    return toDateLine($this$toDateLine_u24default, timeZone);
  }

  /**
   * Minute precision with a 24-hour clock, so, for example, 2 PM renders its hour as 14.
   */
  public static final String toDateLineMinuteTime(Date $this$toDateLineMinuteTime, TimeZone timeZone) {
    Intrinsics.checkNotNullParameter($this$toDateLineMinuteTime, "<this>");
    Intrinsics.checkNotNullParameter(timeZone, "timeZone");
    return formatDate($this$toDateLineMinuteTime, timeZone, "yyyy-MM-dd HH:mm");
  }

  public static String toDateLineMinuteTime$default(Date $this$toDateLineMinuteTime_u24default, TimeZone timeZone, int flags, Object object) {
    if ((flags & 0x1) != 0)
      timeZone = defTimeZone;
    return toDateLineMinuteTime($this$toDateLineMinuteTime_u24default, timeZone);
  }

  /**
   * The same date layout as toDateLine, plus seconds on a 24-hour clock.
   */
  public static final String toDateLineTime(Date $this$toDateLineTime, TimeZone timeZone) {
    Intrinsics.checkNotNullParameter($this$toDateLineTime, "<this>");
    Intrinsics.checkNotNullParameter(timeZone, "timeZone");
    return formatDate($this$toDateLineTime, timeZone, "yyyy-MM-dd HH:mm:ss");
  }

  public static String toDateLineTime$default(Date $this$toDateLineTime_u24default, TimeZone timeZone, int flags, Object object) {
    if ((flags & 0x1) != 0)
      timeZone = defTimeZone;
    return toDateLineTime($this$toDateLineTime_u24default, timeZone);
  }

  public static final String toDatePoint(Date $this$toDatePoint, TimeZone timeZone) {
    Intrinsics.checkNotNullParameter($this$toDatePoint, "<this>");
    Intrinsics.checkNotNullParameter(timeZone, "timeZone");
    return formatDate($this$toDatePoint, timeZone, "yyyy.MM.dd");
  }

  public static String toDatePoint$default(Date $this$toDatePoint_u24default, TimeZone timeZone, int flags, Object object) {
    if ((flags & 0x1) != 0)
      timeZone = defTimeZone;
    return toDatePoint($this$toDatePoint_u24default, timeZone);
  }

  public static final String toDatePointMinute(Date $this$toDatePointMinute, TimeZone timeZone) {
    Intrinsics.checkNotNullParameter($this$toDatePointMinute, "<this>");
    Intrinsics.checkNotNullParameter(timeZone, "timeZone");
    return formatDate($this$toDatePointMinute, timeZone, "yyyy.MM.dd HH:mm");
  }

  public static String toDatePointMinute$default(Date $this$toDatePointMinute_u24default, TimeZone timeZone, int flags, Object object) {
    if ((flags & 0x1) != 0)
      timeZone = defTimeZone;
    return toDatePointMinute($this$toDatePointMinute_u24default, timeZone);
  }

  public static final String toDateTime(Date $this$toDateTime, TimeZone timeZone) {
    Intrinsics.checkNotNullParameter($this$toDateTime, "<this>");
    Intrinsics.checkNotNullParameter(timeZone, "timeZone");
    return formatDate($this$toDateTime, timeZone, "yyyy/MM/dd HH:mm:ss");
  }

  public static String toDateTime$default(Date $this$toDateTime_u24default, TimeZone timeZone, int flags, Object object) {
    if ((flags & 0x1) != 0)
      timeZone = defTimeZone;
    return toDateTime($this$toDateTime_u24default, timeZone);
  }

  /**
   * Eight digits, year then month then day, read in the passed zone or in defTimeZone by default,
   * so near midnight the day follows that zone rather than UTC.
   */
  public static final String toDateUTC(Date $this$toDateUTC, TimeZone timeZone) {
    Intrinsics.checkNotNullParameter($this$toDateUTC, "<this>");
    Intrinsics.checkNotNullParameter(timeZone, "timeZone");
    return formatDate($this$toDateUTC, timeZone, "yyyyMMdd");
  }

  public static String toDateUTC$default(Date $this$toDateUTC_u24default, TimeZone timeZone, int flags, Object object) {
    if ((flags & 0x1) != 0)
      timeZone = defTimeZone;
    return toDateUTC($this$toDateUTC_u24default, timeZone);
  }

  /**
   * Only the day of the month, zero-padded to two digits, so the fifth renders as 05.
   */
  public static final String toDay(Date $this$toDay, TimeZone timeZone) {
    Intrinsics.checkNotNullParameter($this$toDay, "<this>");
    Intrinsics.checkNotNullParameter(timeZone, "timeZone");
    return formatDate($this$toDay, timeZone, "dd");
  }

  public static String toDay$default(Date $this$toDay_u24default, TimeZone timeZone, int flags, Object object) {
    if ((flags & 0x1) != 0)
      timeZone = defTimeZone;
    return toDay($this$toDay_u24default, timeZone);
  }
}
