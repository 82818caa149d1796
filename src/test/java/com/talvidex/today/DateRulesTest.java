/*
 * Checks the app's date helpers directly: MyDateUtils for solar-to-lunar dates, month lengths, the
 * lists the year, month and day pickers show, and spans between two calendars, then DateOfString,
 * TimeUtils and StringUtils for parsing and formatting. One test signs in on the test server, adds
 * two lunar events and checks that the day counts the server sends back match the first day the
 * lunar picker lists for that month. The picker keeps the year last passed to monthChoices, so
 * dateChoices depends on that call coming first.
 */
package com.talvidex.today;

import static com.talvidex.today.AppTestSupport.signInNewUser;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.solrelor.module_cdt.model.EventModel;
import com.solrelor.module_cdt.net.RequestNet;
import com.solrelor.module_cdt.utils.DateOfString;
import com.solrelor.module_cdt.utils.MyDateUtils;
import com.solrelor.module_cdt.utils.StringUtils;
import com.solrelor.module_cdt.utils.TimeUtils;
import com.talvidex.user.MyApplication;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The date rules the event screens rest on: solar and lunar days, spans, and date strings. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DateRulesTest {

    private static MyDateUtils.Date day(int y, int m, int d) {
        // Calendar months start at 0, so day(2024, 2, 10) builds 10 February 2024.
        return new MyDateUtils.Date(MyDateUtils.instanceCalender(y, m - 1, d));
    }

    @Test
    public void solarDaysHaveTheirLunarDates() {
        assertEquals("甲辰年正月初一", day(2024, 2, 10).getLunarDate().toString());
        assertEquals("甲辰年正月初十", day(2024, 2, 19).getLunarDate().toString());
        assertEquals("甲辰年正月二十", day(2024, 2, 29).getLunarDate().toString());
        assertEquals("甲辰年三月廿五", day(2024, 5, 3).getLunarDate().toString());
        // 闰 marks a leap month; 2023's leap 二月 starts on 22 March.
        assertEquals("癸卯年闰二月初一", day(2023, 3, 22).getLunarDate().toString());
        // The published tables, not the astronomical new moon at 23:56 that evening.
        assertEquals("丁未年正月初一", day(2027, 2, 6).getLunarDate().toString());
        // Before the lunar new year the day belongs to the lunar year before.
        assertEquals(2024, day(2025, 1, 28).getLunarDate().getYearValue());
        assertEquals("腊月", day(2025, 1, 28).getLunarMonth());
        assertEquals("2024年03月05日", day(2024, 3, 5).toCalendarString());
        assertEquals("2024-03-05", day(2024, 3, 5).toCalendarString(2));
        // getDaysOfMonth takes the 0-based month, so 1 is February: 29 days in 2024, 28 in 2023.
        assertEquals(29, MyDateUtils.getDaysOfMonth(2024, 1));
        assertEquals(28, MyDateUtils.getDaysOfMonth(2023, 1));
    }

    @Test
    public void pickersListYearsMonthsAndDays() {
        MyDateUtils lunar = new MyDateUtils(true);
        // The year list starts at 1900, so a year's index is year - 1900.
        MyDateUtils.Year year2023 = lunar.yearChoices().get(2023 - 1900);
        assertEquals("癸卯年", year2023.getLunarName());
        List<String> months = lunar.monthChoices(year2023);
        // With a leap month the year lists 13 months, the leap 二月 at index 2 right after the plain
        // one.
        assertEquals(13, months.size());
        assertEquals("闰二月", months.get(2));
        // dateChoices works on the year last given to monthChoices, here 2023, whose 正月初一 is 22
        // January.
        List<MyDateUtils.Date> first = lunar.dateChoices("正月");
        assertEquals(day(2023, 1, 22), first.get(0));
        assertEquals("初一", first.get(0).getLunarDate().getDayOfMonth());
        // Only the monthChoices call moves the picker to 2027; its return value is not needed.
        lunar.monthChoices(lunar.yearChoices().get(2027 - 1900));
        assertEquals(day(2027, 2, 6), lunar.dateChoices("正月").get(0));

        MyDateUtils solar = new MyDateUtils(false);
        List<String> solarMonths = solar.monthChoices(solar.yearChoices().get(2024 - 1900));
        // Solar month names are zero-padded, and index 1 is February.
        assertEquals("02月", solarMonths.get(1));
        List<MyDateUtils.Date> february = solar.dateChoices("02月");
        assertEquals(29, february.size());
        assertEquals("29日", february.get(28).getDayOfMonthStr());
    }

    /**
     * The stand-in counts the days to a lunar yearly event's next day as the picker lists it, a
     * leap month's event returning in its plain month: from 丙午年正月初一 and 癸卯年闰二月初一.
     */
    @Test
    @Config(application = MyApplication.class)
    public void standInCountsLunarDaysAsThePickerLists() {
        signInNewUser();
        // Each title is the lunar month name that daysToNext later looks up for that event; the
        // second date is 癸卯年闰二月初一, which must come back on the plain 二月.
        for (String[] event : new String[][]{{"正月", "2026-02-17"}, {"二月", "2023-03-22"}}) {
            EventModel m = new EventModel();
            m.setRemindTitle(event[0]);
            m.setRemindDate(event[1]);
            m.setRemindDateType(1);
            m.setRemindRepeat(3);
            assertEquals(200, RequestNet.getApiUrl().requestAddEvent(m).blockingFirst().getCode());
        }
        // events(0) lists the signed-in user's events that are not in the recycle bin.
        List<EventModel> events = EventsTest.events(0);
        assertEquals(2, events.size());
        for (EventModel e : events) {
            // The server sends the day count as a string, so the expected number is turned into
            // one.
            assertEquals(String.valueOf(daysToNext(e.getRemindTitle())), e.getDays());
        }
    }

    /** Days from today (Beijing) to the next first day of this lunar month, as the picker lists it. */
    private static long daysToNext(String month) {
        // Today is taken in Beijing time; near midnight another zone would give a different date
        // and a count off by one.
        LocalDate today = LocalDate.now(ZoneId.of("Asia/Shanghai"));
        MyDateUtils picker = new MyDateUtils(true);
        // The loop has no upper bound: it stops at the first year whose listed first day is today
        // or later.
        for (int y = today.getYear(); ; y++) {
            picker.monthChoices(picker.yearChoices().get(y - 1900));
            // Calendar.MONTH is the int 2, so this is the same yyyy-MM-dd form as
            // toCalendarString(2), which LocalDate.parse reads.
            LocalDate first = LocalDate.parse(picker.dateChoices(month).get(0).toCalendarString(Calendar.MONTH));
            // A first day equal to today counts, giving 0 days.
            if (!first.isBefore(today)) {
                return ChronoUnit.DAYS.between(today, first);
            }
        }
    }

    @Test
    public void betweenCountsSpans() {
        Calendar a = MyDateUtils.instanceCalender(2024, 0, 31);
        Calendar b = MyDateUtils.instanceCalender(2024, 2, 1);
        // From 31 January to 1 March 2024 is 30 days (29 in February plus 1); with the ends
        // swapped the count is negative.
        assertEquals(30, new MyDateUtils.Between(a, b).getDays());
        assertEquals(-30, new MyDateUtils.Between(b, a).getDays());
        // With these flags the swapped pair still gives 30, which the mod methods split as 4 weeks
        // 2 days, 1 month 1 day, and 0 years 1 month 1 day.
        MyDateUtils.Between span = new MyDateUtils.Between(b, a, false, true);
        assertEquals(30, span.getDays());
        assertArrayEquals(new long[]{4, 2}, span.weekMod());
        assertArrayEquals(new long[]{1, 1}, span.monthMod());
        assertArrayEquals(new long[]{0, 1, 1}, span.yearMonthMod());
        // With the third flag set the same span counts one more day, 31.
        assertEquals(31, new MyDateUtils.Between(a, b, true, true).getDays());
        // The time of day does not count.
        Calendar late = MyDateUtils.instanceCalender(2024, 2, 1);
        late.set(Calendar.HOUR_OF_DAY, 23);
        // 23:00 on 1 March still gives 30 days, not 31.
        assertEquals(30, new MyDateUtils.Between(a, late).getDays());
    }

    @Test
    public void dateStringsParseAndFormat() {
        // Slashes, single-digit month and day, and a time are accepted; toString pads the date and
        // joins it with '-' unless it is given a separator.
        DateOfString date = DateOfString.of("2021/2/5 20:00");
        assertEquals("2021-02-05", date.toString());
        assertEquals("2021/02/05", date.toString("/"));
        assertEquals("星期五", date.getWeek());
        // A non-numeric day fails with NumberFormatException rather than yielding a date.
        assertThrows(NumberFormatException.class, () -> DateOfString.of("2021-02-xx"));

        assertEquals("星期二", TimeUtils.getWeek("2024-03-05"));
        // A time without seconds does not parse, and counts as now instead of failing.
        assertTrue(Math.abs(TimeUtils.dateToStamp("2024-03-05 09:30") - System.currentTimeMillis()) < 60_000);
        assertEquals("2024-03-05", TimeUtils.dateFormat(MyDateUtils.instanceCalender(2024, 2, 5)));
        // The date that many days from today, across the year's end too.
        assertEquals(LocalDate.now().plusDays(400).format(DateTimeFormatter.ofPattern("yyyy/MM/dd")),
                TimeUtils.getFutureYMDDateForEvent(400));
        assertEquals(LocalDate.now().minusDays(3).toString(), TimeUtils.getFutureYMDDate(-3));
        assertTrue(TimeUtils.nowTime().matches("\\d\\d:\\d\\d:\\d\\d"));

        EventModel event = new EventModel();
        event.setUserRemindDateNotify("2024-03-05 08:30:00");
        // The keyword picks the label: with 还有 it is 目标日 followed by the weekday, with 已经 it is
        // 起始日 with no weekday.
        event.setKeyword("还有");
        assertEquals("目标日：2024/03/05 星期二", StringUtils.getAimTime(event));
        // The weekday goes between the date, now with slashes, and the time.
        assertEquals("2024/03/05 星期二 08:30:00", event.getUserRemindDateNotifyWithWeek());
        event.setKeyword("已经");
        assertEquals("起始日：2024/03/05", StringUtils.getAimTimeNoWeek(event));
    }
}
