/*
 * Static helpers that convert between epoch milliseconds, second counts, "yyyy-MM-dd" strings,
 * Calendar objects and display text such as "HH:mm:ss" clock strings and Chinese weekday names.
 * The class holds no state, and each method that formats or parses builds its own
 * SimpleDateFormat, so calls can come in any order. Some methods pin the zone to GMT+8
 * (millToYMDHMS, dateToStamp, getAllTime), while the weekday, future/past date and nowTime helpers
 * use the device's default zone. getWeek(String) parses and then hands off to getWeek(Calendar),
 * and millToHMS puts together the three private hour, minute and second helpers.
 */
package com.solrelor.module_cdt.utils;

import android.annotation.SuppressLint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;
import java.util.TimeZone;

public class TimeUtils {

    /**
     * Turns a one- or two-digit month or day string into an int without its leading zero, e.g.
     * "07" gives 7 and "12" gives 12; with a leading '0' only the second character is parsed, and
     * an empty string makes parseInt throw NumberFormatException.
     */
    public static int getNoZeroMonthOrDay(String month) {
        int monthNoZero;
        if (month.length() > 1) {
            if (month.charAt(0) == '0') {
                monthNoZero = Integer.parseInt(String.valueOf(month.charAt(1)));
            } else {
                monthNoZero = Integer.parseInt(month);
            }
        } else {
            monthNoZero = Integer.parseInt(month);
        }
        return monthNoZero;
    }

    /**
     * Left-pads a one-character value to two characters, e.g. "7" becomes "07"; longer strings
     * come back unchanged, and an empty string gives "0".
     */
    public static String getMonthOrDayWithTwoLength(String month) {
        if (month.length() > 1) {
            return month;
        } else {
            return "0" + month;
        }
    }


    public static String millToYMDHMS(long millSeconds) {
        // The pattern uses 24-hour HH, so an epoch value of 0 comes out with the time 08:00:00
        // once the zone below is set.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        // The fixed +8 offset makes the output the same on any device zone, matching the zone
        // dateToStamp parses in.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        return simpleDateFormat.format(new Date(millSeconds));
    }

    /**
     * 时间转换为时间戳
     */
    @SuppressLint("SimpleDateFormat")
    public static long dateToStamp(String time) {
        // Input shorter than 13 characters counts as date-only, and " 00:00:00" is appended, so a
        // "yyyy-MM-dd" value parses as midnight in GMT+8. Longer input must already be in
        // "yyyy-MM-dd HH:mm:ss" form. Input that does not parse gives the current time, as getWeek
        // falls back to today.
        if (time.length() < 13) {
            time = time + " 00:00:00";
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINESE);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        Date date = new Date();
        try {
            date = simpleDateFormat.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }


    /**
     * Parses with a lenient default SimpleDateFormat in the device zone, so an out-of-range field
     * such as month 13 rolls into the next year instead of failing.
     */
    public static String getWeek(String pTime) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        try {
            // On ParseException the catch only logs, so the calendar keeps the current instant and
            // today's weekday is returned.
            calendar.setTime(Objects.requireNonNull(simpleDateFormat.parse(pTime)));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return getWeek(calendar);
    }

    @SuppressLint("SimpleDateFormat")
    public static String getWeek(Calendar calendar) {

        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 indexes the
        // Sunday-first array; for example 4 picks index 3.
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        String[] weekDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        return weekDays[dayOfWeek - 1];
    }

    /**
     * Gives the same two-character weekday label as getWeekForTwoWords; unparsable input falls
     * back to today's weekday.
     */
    @SuppressLint("SimpleDateFormat")
    public static String getWeekForTwoFont(String pTime) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(Objects.requireNonNull(simpleDateFormat.parse(pTime)));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String Week = "";
        // Each branch matches one value from 1 to 7, so exactly one label is appended and the
        // result is never empty.
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        if (dayOfWeek == 1) {
            Week += "周日";
        }
        if (dayOfWeek == 2) {
            Week += "周一";
        }
        if (dayOfWeek == 3) {
            Week += "周二";
        }
        if (dayOfWeek == 4) {
            Week += "周三";
        }
        if (dayOfWeek == 5) {
            Week += "周四";
        }
        if (dayOfWeek == 6) {
            Week += "周五";
        }
        if (dayOfWeek == 7) {
            Week += "周六";
        }
        return Week;
    }

    /**
     * Gives the same result as getWeekForTwoFont: a two-character weekday label, with today's
     * weekday as the fallback for unparsable input.
     */
    @SuppressLint("SimpleDateFormat")
    public static String getWeekForTwoWords(String pTime) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(Objects.requireNonNull(simpleDateFormat.parse(pTime)));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String Week = "";
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        if (dayOfWeek == 1) {
            Week += "周日";
        }
        if (dayOfWeek == 2) {
            Week += "周一";
        }
        if (dayOfWeek == 3) {
            Week += "周二";
        }
        if (dayOfWeek == 4) {
            Week += "周三";
        }
        if (dayOfWeek == 5) {
            Week += "周四";
        }
        if (dayOfWeek == 6) {
            Week += "周五";
        }
        if (dayOfWeek == 7) {
            Week += "周六";
        }
        return Week;
    }

    /**
     * Returns only the single weekday character, with Sunday as 1 and Saturday as 7 in the same
     * mapping as the methods above.
     */
    @SuppressLint("SimpleDateFormat")
    public static String getWeekOnlyNumber(String pTime) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(Objects.requireNonNull(simpleDateFormat.parse(pTime)));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String Week = "";
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        if (dayOfWeek == 1) {
            Week += "日";
        }
        if (dayOfWeek == 2) {
            Week += "一";
        }
        if (dayOfWeek == 3) {
            Week += "二";
        }
        if (dayOfWeek == 4) {
            Week += "三";
        }
        if (dayOfWeek == 5) {
            Week += "四";
        }
        if (dayOfWeek == 6) {
            Week += "五";
        }
        if (dayOfWeek == 7) {
            Week += "六";
        }
        return Week;
    }

    /**
     * Splits a second count into minutes and seconds with no hour field, so minutes can go past
     * 59: 125 gives "02:05", and 3725 gives "62:05".
     */
    public static String getFormatMinSecondBySecond(int currentTimes) {
        String finTime;
        int min = currentTimes / 60;
        int sec = currentTimes % 60;
        String minStr = String.valueOf(min);
        String secStr = String.valueOf(sec);
        int minLength = String.valueOf(min).length();
        int secLength = String.valueOf(sec).length();
        if (minLength == 1) {
            minStr = "0" + minStr;
        }
        if (secLength == 1) {
            secStr = "0" + secStr;
        }
        finTime = minStr + ":" + secStr;

        return finTime;
    }

    /**
     * Treats the value as a duration, not a wall-clock instant, and shows only what remains after
     * whole days are removed: 3,723,000 ms gives "01:02:03", and 25 hours gives "01:00:00".
     */
    public static String millToHMS(long timeDistance) {
        return getCurrentHour(timeDistance) + ":" + getCurrentMinute(timeDistance) + ":" + getCurrentSecond(timeDistance);
    }


    private static String getCurrentHour(long timeDistance) {
        // The remainder is always under 86,400,000 ms, so the int cast cannot overflow; it holds
        // milliseconds within the day despite the name currentSecond.
        int currentSecond = (int) (timeDistance % (24 * 60 * 60 * 1000));
        int currentHour = currentSecond / (60 * 60 * 1000);

        if (String.valueOf(currentHour).length() == 1) {
            return "0" + String.valueOf(currentHour);
        } else {
            return String.valueOf(currentHour);
        }
    }

    private static String getCurrentMinute(long timeDistance) {
        int currentSecond = (int) (timeDistance % (24 * 60 * 60 * 1000));
        // Drops whole hours, then divides by 60,000 ms, so the minute is always between 0 and 59.
        int currentMinute = (currentSecond % (60 * 60 * 1000)) / (60 * 1000);
        if (String.valueOf(currentMinute).length() == 1) {
            return "0" + String.valueOf(currentMinute);
        } else {
            return String.valueOf(currentMinute);
        }
    }

    private static String getCurrentSecond(long timeDistance) {
        int currentSecond = (int) (timeDistance % (24 * 60 * 60 * 1000));
        // Keeps the milliseconds within the minute and divides by 1000, so any leftover
        // milliseconds are cut off, e.g. 5,999 ms becomes "05".
        int currentSecondFin = (currentSecond % (60 * 60 * 1000)) % (60 * 1000) / (1000);
        if (String.valueOf(currentSecondFin).length() == 1) {
            return "0" + String.valueOf(currentSecondFin);
        } else {
            return String.valueOf(currentSecondFin);
        }

    }

    @SuppressLint("SimpleDateFormat")
    public static String getAllTime() {
        Calendar c = Calendar.getInstance();
        // Setting the zone after getInstance makes the calendar recompute its fields, so the
        // year-to-second values below are read in GMT+8 whatever the device zone is.
        c.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        String mYear = String.valueOf(c.get(Calendar.YEAR)); // 获取当前年份
        // Calendar.MONTH starts at 0, so 1 is added to get 1 to 12.
        String mMonth = String.valueOf(c.get(Calendar.MONTH) + 1);// 获取当前月份
        String
                mDay = String.valueOf(c.get(Calendar.DAY_OF_MONTH));// 获取当前月份的日期号码
        String
                mWay = String.valueOf(c.get(Calendar.DAY_OF_WEEK));
        String mHour = String.valueOf(c.get(Calendar.HOUR_OF_DAY));
        String mMinute = String.valueOf(c.get(Calendar.MINUTE));
        String mSecond = String.valueOf(c.get(Calendar.SECOND));

        String finalYear = mYear;
        String finalMonth = mMonth;
        String finalDay = mDay;
        String finalHour = mHour;
        String finalMinute = mMinute;
        String finalSecond = mSecond;

        // Month, day, hour, minute and second are padded to two digits; the year is used as is,
        // e.g. month 5 and hour 3 appear as "05" and "03".
        if (finalMonth.length() == 1) {
            finalMonth = "0" + finalMonth;
        }


        if (finalDay.length() == 1) {
            finalDay = "0" + finalDay;
        }


        if (finalHour.length() == 1) {
            finalHour = "0" + finalHour;
        }


        if (finalMinute.length() == 1) {
            finalMinute = "0" + finalMinute;
        }


        if (finalSecond.length() == 1) {
            finalSecond = "0" + finalSecond;
        }


        return finalYear + "-" + finalMonth + "-" + finalDay + " " + finalHour + ":" + finalMinute + ":" + finalSecond;
    }

    @SuppressLint("SimpleDateFormat")
    public static String getFutureYMDDate(int future) {
        Calendar calendar = Calendar.getInstance();
        // Calendar is lenient by default, so a day-of-year past the end of the year rolls into the
        // next year, and a negative future moves back.
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + future);
        Date date = calendar.getTime();
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
    }

    @SuppressLint("SimpleDateFormat")
    public static String getFutureYMDDateForEvent(int future) {
        Calendar calendar = Calendar.getInstance();
        // Same day shift as getFutureYMDDate, but the date is formatted with slashes instead of
        // dashes.
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + future);
        Date date = calendar.getTime();
        return new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(date);
    }

    @SuppressLint("SimpleDateFormat")
    public static String getPastYMDDate(int past) {
        Calendar calendar = Calendar.getInstance();
        // Subtracting past days rolls back over the start of the year in the same lenient way,
        // e.g. day 2 minus 5 lands in late December of the year before.
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) - past);
        Date date = calendar.getTime();
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
    }

    /**
     * Returns a minute count that is never below 1.
     */
    public static String secondToMinForCourse(int second) {
        int min = 0;

        // Above 3600 seconds, whole hours are left out and only the minutes of the remainder
        // count, and only when that remainder is over 60: 3725 gives 2, while 7200 gives 0 and
        // then 1.
        if (second > 3600) {
            int yushu = second % 3600;
            int hour = second / 3600;
            if (yushu != 0) {
                if (yushu > 60) {
                    min = yushu / 60;
                    int second1 = yushu % 60;
                }
            }

        } else {
            // At or under 3600 seconds the minutes are floored, e.g. 90 gives 1 and 3600 gives 60.
            min = second / 60;
            int second1 = second % 60;

        }
        if (min == 0) {
            min = 1;
        }
        return String.valueOf(min);
    }

    /**
     * Rounds seconds up to whole minutes: 61 gives 2, 120 gives 2, and 0 gives 0.
     */
    public static String secondToMin(int second) {
        int min = 0;
        int yushu = second % 60;

        if (yushu > 0) {
            min = (second / 60) + 1;
        } else {
            min = (second / 60);
        }


        return String.valueOf(min);
    }

    /**
     * Splits seconds into zero-padded hours, minutes and seconds: 3725 gives "01:02:05", 3630
     * gives "01:00:30", and 125 gives "00:02:05"; hours of 100 or more are shown in full.
     */
    public static String secondToHMS(int second) {
        int
                secondFin = 0;
        int hour = 0;
        int min = 0;
        if (second >= 3600) {
            int yushu = second % 3600;
            hour = second / 3600;
            if (yushu == 0) {
                min = 0;
                secondFin = 0;

            } else {
                if (yushu >= 60) {
                    min = yushu / 60;
                    int second1 = yushu % 60;
                    if (second1 > 0) {
                        secondFin = second1;
                    }
                } else {
                    secondFin = yushu;
                }
            }

        } else {
            min = second / 60;
            int second1 = second % 60;
            if (second1 > 0) {
                secondFin = second1;
            } else {
                secondFin = 0;
            }
        }
        String hourStr = String.valueOf(hour);
        String secondStr = String.valueOf(secondFin);
        String minStr = String.valueOf(min);
        int hourLength = String.valueOf(hour).length();
        int minLength = String.valueOf(min).length();
        int secondLength = String.valueOf(secondFin).length();
        if (hourLength == 1) {
            hourStr = "0" + hourStr;
        }
        if (minLength == 1) {
            minStr = "0" + minStr;
        }
        if (secondLength == 1) {
            secondStr = "0" + secondStr;
        }
        return hourStr + ":" + minStr + ":" + secondStr;
    }

    /**
     * Shows only minutes and seconds, because the hour computed above 3600 seconds never reaches
     * the output: 3725 gives "02:05" and 7200 gives "00:00", while exactly 3600 takes the other
     * branch and gives "60:00".
     */
    public static String secondToMinSecond(int second) {
        int
                secondFin = 0;
        int hour = 0;
        int min = 0;
        if (second > 3600) {
            int yushu = second % 3600;
             hour = second / 3600;
            if (yushu == 0) {
                min = 0;
                secondFin = 0;

            } else {
                if (yushu >= 60) {
                    min = yushu / 60;
                    int second1 = yushu % 60;
                    if (second1 > 0) {
                        secondFin = second1;
                    }
                } else {
                    secondFin = yushu;
                }
            }

        } else {
            min = second / 60;
            int second1 = second % 60;
            if (second1 > 0) {
                secondFin = second1;
            } else {
                secondFin = 0;
            }
        }
        String minStr = String.valueOf(min);
        String secondStr = String.valueOf(secondFin);
        int minLength = String.valueOf(min).length();
        int secondLength = String.valueOf(secondFin).length();
        if (minLength == 1) {
            minStr = "0" + minStr;
        }
        if (secondLength == 1) {
            secondStr = "0" + secondStr;
        }
        return minStr + ":" + secondStr;
    }

    /**
     * Reads fixed positions, so the input must be "HH:mm:ss" with two digits per field: "01:02:03"
     * gives "3723"; separators are not checked, shorter input throws
     * StringIndexOutOfBoundsException, and non-digits throw NumberFormatException.
     */
    public static String hMSToSecond(String hMS) {
        String hour = hMS.substring(0, 2);
        String min = hMS.substring(3, 5);
        String second = hMS.substring(6, 8);
        int secondFin = Integer.parseInt(hour) * 60 * 60 + Integer.parseInt(min) * 60 + Integer.parseInt(second);
        return String.valueOf(secondFin);
    }

    /**
     * Turns the two minute bounds into milliseconds and returns a value from minTime inclusive up
     * to maxTime exclusive, e.g. (1, 3) gives 60,000 to 179,999.
     */
    public static long randomTimes(int minTime, int maxTime) {

        int minTimeS = minTime * 60 * 1000;
        int maxTimeS = maxTime * 60 * 1000;
        // Random.nextInt needs a positive bound, so maxTime must be greater than minTime or an
        // IllegalArgumentException is thrown.
        return minTimeS + new Random().nextInt(maxTimeS - minTimeS);

    }

    /**
     * Builds "yyyy-MM-dd" from the calendar's own fields and zone, adding 1 to the zero-based
     * month and padding month and day below 10, e.g. March 5 becomes "-03-05".
     */
    public static String dateFormat(Calendar c) {
        StringBuilder sb = new StringBuilder();
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DAY_OF_MONTH);
        sb.append(c.get(Calendar.YEAR));
        if (month < 10) {
            sb.append("-0").append(month);
        } else {
            sb.append("-").append(month);
        }
        if (day >= 10) {
            sb.append("-").append(day);
        } else {
            sb.append("-0").append(day);
        }

        return sb.toString();
    }

    /**
     * Reads the clock in the device's default zone, unlike getAllTime's GMT+8, and zero-pads each
     * field to give "HH:mm:ss".
     */
    public static String nowTime(){
        Calendar cal = Calendar.getInstance();
        int h = cal.get(Calendar.HOUR_OF_DAY);
        int m = cal.get(Calendar.MINUTE);
        int s = cal.get(Calendar.SECOND);

        StringBuilder time = new StringBuilder();
        time.append(h < 10 ? "0" : "").append(h);
        time.append(m < 10 ? ":0" : ":").append(m);
        time.append(s < 10 ? ":0" : ":").append(s);
        return time.toString();
    }
}
