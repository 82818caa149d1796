package com.solrelor.module_cdt.utils;

import android.icu.util.ChineseCalendar;

import cn.hutool.core.date.ChineseDate;

import java.time.LocalDate;
import java.time.Period;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Solar and lunar dates for the date pickers. The lunar calendar comes from the published tables
 * (hutool's ChineseDate), and from the platform's ChineseCalendar for the days before and after
 * them. A picker asks for the years, then the months of a year, then the days of a
 * month; the days are Date objects that carry both the solar and the lunar date.
 */
public class MyDateUtils {
    private static final String STEMS = "甲乙丙丁戊己庚辛壬癸";
    private static final String BRANCHES = "子丑寅卯辰巳午未申酉戌亥";
    private static final String[] MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] TENS = {"初", "十", "廿", "三"};
    private static final String[] UNITS = {"十", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    /** ChineseCalendar's extended year of the lunar year that starts in solar year 0. */
    private static final int EXTENDED_YEAR_OFFSET = 2637;
    /** The first and last days of the published tables. */
    private static final LocalDate TABLES_FROM = LocalDate.of(1900, 1, 31);
    private static final LocalDate TABLES_TO = LocalDate.of(2100, 2, 8);

    private final boolean isLunar;
    private Year year;
    /** Lunar mode: the days of each month of {@link #year}, by month name. */
    private Map<String, List<Date>> lunarMonths;

    public MyDateUtils(boolean isLunar) {
        this.isLunar = isLunar;
    }

    /**
     * 1900 to 2100. In lunar mode a year is the lunar year that starts in that solar year.
     */
    public List<Year> yearChoices() {
        List<Year> years = new ArrayList<>();
        for (int y = 1900; y <= 2100; y++) {
            years.add(new Year(y));
        }
        return years;
    }

    /**
     * The month names of a year ("01月".."12月", or the lunar names with any leap month), which
     * {@link #dateChoices(String)} then takes.
     */
    public List<String> monthChoices(Year year) {
        this.year = year;
        if (!isLunar) {
            List<String> months = new ArrayList<>();
            for (int m = 1; m <= 12; m++) {
                months.add((m < 10 ? "0" : "") + m + "月");
            }
            return months;
        }
        lunarMonths = new LinkedHashMap<>();
        // The lunar new year falls between 21 January and 20 February.
        for (int d = 21; ; d++) {
            Date date = new Date(instanceCalender(year.getValue(), 0, d));
            if (date.getLunarDate().getYearValue() > year.getValue()) {
                return new ArrayList<>(lunarMonths.keySet());
            }
            if (date.getLunarDate().getYearValue() == year.getValue()) {
                lunarMonths.computeIfAbsent(date.getLunarMonth(), m -> new ArrayList<>()).add(date);
            }
        }
    }

    /**
     * The days of a month of the year last given to {@link #monthChoices(Year)}.
     */
    public List<Date> dateChoices(String month) {
        if (isLunar) {
            return lunarMonths.get(month);
        }
        int m = Integer.parseInt(month.substring(0, 2)) - 1;
        List<Date> dates = new ArrayList<>();
        for (int d = 1; d <= getDaysOfMonth(year.getValue(), m); d++) {
            dates.add(new Date(instanceCalender(year.getValue(), m, d)));
        }
        return dates;
    }

    /**
     * Today at 00:00.
     */
    public static Calendar instanceCalender() {
        Calendar now = Calendar.getInstance();
        return instanceCalender(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
    }

    public static Calendar instanceCalender(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return calendar;
    }

    /**
     * @param month zero-based
     */
    public static int getDaysOfMonth(int year, int month) {
        return instanceCalender(year, month, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private static String ganZhi(int year) {
        return "" + STEMS.charAt(Math.floorMod(year - 4, 10)) + BRANCHES.charAt(Math.floorMod(year - 4, 12)) + "年";
    }

    private static LocalDate localDate(Calendar c) {
        return LocalDate.of(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }

    public static class Year {
        private final int value;

        Year(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** e.g. 甲辰年 */
        public String getLunarName() {
            return ganZhi(value);
        }
    }

    /**
     * A lunar date.
     */
    public static class Lunar {
        private final int yearValue;
        private final int month;
        private final boolean leap;
        private final int day;

        Lunar(ChineseCalendar cc) {
            yearValue = cc.get(ChineseCalendar.EXTENDED_YEAR) - EXTENDED_YEAR_OFFSET;
            month = cc.get(ChineseCalendar.MONTH);
            leap = cc.get(ChineseCalendar.IS_LEAP_MONTH) == 1;
            day = cc.get(ChineseCalendar.DAY_OF_MONTH);
        }

        /** ChineseDate numbers a leap month one past its plain month. */
        Lunar(ChineseDate cd) {
            yearValue = cd.getChineseYear();
            leap = cd.isLeapMonth();
            month = cd.getMonth() - (leap ? 2 : 1);
            day = cd.getDay();
        }

        /** The solar year in which this lunar year starts. */
        public int getYearValue() {
            return yearValue;
        }

        String getMonth() {
            return (leap ? "闰" : "") + MONTHS[month] + "月";
        }

        /** 初一 .. 三十 */
        public String getDayOfMonth() {
            if (day == 10 || day == 20 || day == 30) {
                return (day == 10 ? "初" : day == 20 ? "二" : "三") + "十";
            }
            return TENS[day / 10] + UNITS[day % 10];
        }

        /** e.g. 甲辰年三月初五 */
        @Override
        public String toString() {
            return ganZhi(yearValue) + getMonth() + getDayOfMonth();
        }
    }

    /**
     * A day: its solar calendar and its lunar date.
     */
    public static class Date {
        private final Calendar calendar;
        private final Lunar lunar;

        public Date(Calendar calendar) {
            this.calendar = calendar;
            LocalDate day = localDate(calendar);
            if (day.isBefore(TABLES_FROM) || day.isAfter(TABLES_TO)) {
                Calendar noon = instanceCalender(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
                noon.set(Calendar.HOUR_OF_DAY, 12);
                ChineseCalendar cc = new ChineseCalendar();
                cc.setTimeInMillis(noon.getTimeInMillis());
                lunar = new Lunar(cc);
            } else {
                lunar = new Lunar(new ChineseDate(day));
            }
        }

        public Calendar getCalendar() {
            return calendar;
        }

        public Lunar getLunarDate() {
            return lunar;
        }

        /** The lunar month's name, as {@link MyDateUtils#monthChoices(Year)} gives it. */
        public String getLunarMonth() {
            return lunar.getMonth();
        }

        /** e.g. 05日 */
        public String getDayOfMonthStr() {
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            return (day < 10 ? "0" : "") + day + "日";
        }

        /** e.g. 2024年03月05日 */
        public String toCalendarString() {
            return toCalendarString(Calendar.MONTH).replaceFirst("-", "年").replaceFirst("-", "月") + "日";
        }

        /**
         * The date in numbers, yyyy-MM-dd (the form of remindDate). Callers pass Calendar.MONTH.
         */
        public String toCalendarString(int field) {
            return localDate(calendar).toString();
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Date && localDate(calendar).equals(localDate(((Date) o).calendar));
        }

        @Override
        public int hashCode() {
            return localDate(calendar).hashCode();
        }
    }

    /**
     * The span between two days (their times of day do not count).
     */
    public static class Between {
        private final LocalDate from;
        private final LocalDate to;

        /** Signed: negative when to lies before from. */
        public Between(Calendar from, Calendar to) {
            this(from, to, false, false);
        }

        /**
         * @param includeEnd count the last day too
         * @param absolute   order the two days so that the span is never negative
         */
        public Between(Calendar from, Calendar to, boolean includeEnd, boolean absolute) {
            LocalDate a = localDate(from);
            LocalDate b = localDate(to);
            if (absolute && b.isBefore(a)) {
                LocalDate t = a;
                a = b;
                b = t;
            }
            this.from = a;
            this.to = includeEnd ? b.plusDays(1) : b;
        }

        public long getDays() {
            return ChronoUnit.DAYS.between(from, to);
        }

        /** {weeks, days} */
        public long[] weekMod() {
            return new long[]{getDays() / 7, getDays() % 7};
        }

        /** {months, days} */
        public long[] monthMod() {
            long months = ChronoUnit.MONTHS.between(from, to);
            return new long[]{months, ChronoUnit.DAYS.between(from.plusMonths(months), to)};
        }

        /** {years, months, days} */
        public long[] yearMonthMod() {
            Period period = Period.between(from, to);
            return new long[]{period.getYears(), period.getMonths(), period.getDays()};
        }
    }
}
