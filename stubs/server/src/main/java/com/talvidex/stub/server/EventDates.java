// Stands in for the app's backend: works out an event's display fields as of today from its date, solar or lunar type (hutool's ChineseDate on the published tables, ICU4J beyond them) and repeat rule.
package com.talvidex.stub.server;

import cn.hutool.core.date.ChineseDate;
import com.google.gson.JsonObject;
import com.ibm.icu.util.ChineseCalendar;
import com.ibm.icu.util.TimeZone;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.Period;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Date;

/**
 * remindDate is the solar date the user picked, "yyyy-MM-dd" optionally followed by " HH:mm:ss"
 * (the app parses it that way). remindDateType 1 = lunar: repeats follow the lunar calendar.
 * remindRepeat 0 none, 1 weekly, 2 monthly, 3 yearly.
 */
final class EventDates {

    static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    private static final TimeZone ICU_ZONE = TimeZone.getTimeZone("Asia/Shanghai");
    /** The first and last days of the published tables. */
    private static final LocalDate TABLES_FROM = LocalDate.of(1900, 1, 31);
    private static final LocalDate TABLES_TO = LocalDate.of(2100, 2, 8);
    private static final DateTimeFormatter TIME_IN = DateTimeFormatter.ofPattern("H:m[:s]");
    private static final DateTimeFormatter TIME_OUT = DateTimeFormatter.ofPattern("HH:mm:ss");

    private EventDates() {
    }

    static LocalDate today() {
        return LocalDate.now(ZONE);
    }

    /** The date part of remindDate ("2024-5-3", "2024/05/03 08:00:00" ...); throws if it is none. */
    static LocalDate date(String remindDate) {
        String[] p = remindDate.trim().split(" ")[0].replace('/', '-').split("-");
        return LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
    }

    /** The time part of remindDate as HH:mm:ss, or "" when there is none; throws if malformed. */
    static String time(String remindDate) {
        String[] p = remindDate.trim().split(" +");
        return p.length < 2 ? "" : LocalTime.parse(p[1], TIME_IN).format(TIME_OUT);
    }

    /**
     * Adds days, weeks, months, keyword, userRemindDateNotify and aimMill to e. Before the target
     * day: "还有" N days; on it: "就在今天"; after a date that does not repeat: "已经" N days since it,
     * and userRemindDateNotify is that start date.
     */
    static void fill(JsonObject e, LocalDate today) {
        String remindDate = e.get("remindDate").getAsString();
        LocalDate base = date(remindDate);
        String time = time(remindDate);
        int repeat = e.has("remindRepeat") ? e.get("remindRepeat").getAsInt() : 0;
        boolean lunar = e.has("remindDateType") && e.get("remindDateType").getAsInt() == 1;
        LocalDate target = base.isBefore(today) && repeat >= 1 && repeat <= 3 ? next(base, today, repeat, lunar) : base;
        boolean past = target.isBefore(today);
        LocalDate from = past ? target : today;
        LocalDate to = past ? today : target;
        long days = ChronoUnit.DAYS.between(from, to);
        Period period = Period.between(from, to);
        e.addProperty("days", String.valueOf(days));
        e.addProperty("weeks", days / 7 + "周" + days % 7 + "天");
        e.addProperty("months", period.toTotalMonths() + "个月" + period.getDays() + "天");
        e.addProperty("keyword", days == 0 ? "就在今天" : past ? "已经" : "还有");
        e.addProperty("userRemindDateNotify", time.isEmpty() ? target.toString() : target + " " + time);
        LocalTime at = time.isEmpty() ? LocalTime.MIDNIGHT : LocalTime.parse(time);
        e.addProperty("aimMill", target.atTime(at).atZone(ZONE).toInstant().toEpochMilli());
    }

    /** The first repetition of base on or after today (base is before today). */
    private static LocalDate next(LocalDate base, LocalDate today, int repeat, boolean lunar) {
        if (repeat == 1) {
            return base.plusWeeks((ChronoUnit.DAYS.between(base, today) + 6) / 7);
        }
        if (lunar) {
            return nextLunar(base, today, repeat == 2);
        }
        int step = repeat == 2 ? 1 : 12;
        long k = ChronoUnit.MONTHS.between(base, today) / step;
        while (base.plusMonths(k * step).isBefore(today)) {
            k++;
        }
        return base.plusMonths(k * step);
    }

    /**
     * Same lunar day in a later lunar month (monthly), or same lunar month and day in a later
     * lunar year (yearly; a leap month counts as its plain month). Walks the lunar months from the
     * one holding today; a 30th falls on the 29th in a short month.
     */
    private static LocalDate nextLunar(LocalDate base, LocalDate today, boolean monthly) {
        int[] b = lunar(base);
        LocalDate start = today.minusDays(lunar(today)[2] - 1);
        for (int i = 0; i < 40; i++) {
            int[] m = lunar(start);
            int length = lunar(start.plusDays(29))[2] == 30 ? 30 : 29;
            LocalDate d = start.plusDays(Math.min(b[2], length) - 1);
            if ((monthly || (m[0] == b[0] && m[1] == 0)) && !d.isBefore(today)) {
                return d;
            }
            start = start.plusDays(length);
        }
        return base;
    }

    /** {month (1-based), leap (0/1), day} of a solar date in the Chinese calendar. */
    private static int[] lunar(LocalDate d) {
        if (d.isBefore(TABLES_FROM) || d.isAfter(TABLES_TO)) {
            ChineseCalendar c = new ChineseCalendar(ICU_ZONE);
            c.setTime(noon(d));
            return new int[]{c.get(ChineseCalendar.MONTH) + 1, c.get(ChineseCalendar.IS_LEAP_MONTH), c.get(ChineseCalendar.DAY_OF_MONTH)};
        }
        ChineseDate c = new ChineseDate(d);
        // ChineseDate numbers a leap month one past its plain month.
        int leap = c.isLeapMonth() ? 1 : 0;
        return new int[]{c.getMonth() - leap, leap, c.getDay()};
    }

    private static Date noon(LocalDate d) {
        return Date.from(d.atTime(12, 0).atZone(ZONE).toInstant());
    }
}
