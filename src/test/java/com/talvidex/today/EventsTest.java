/*
 * Runs the countdown app's event screens end to end under Robolectric. Before each test a new user
 * signs in on the test server, so the events and categories of one test never reach another.
 * Events are seeded through the API, activities are built from the intents the app records, views
 * are tapped as a finger taps them, and every test checks what the screens show and what the
 * server then holds. The helpers below find fragments, rows, popups and started intents; events is
 * also used by DateRulesTest. The window is 1000dp wide and 3000dp tall, so the long forms lie
 * inside it when tapped.
 */
package com.talvidex.today;

import static com.talvidex.today.AppTestSupport.signInNewUser;
import static com.talvidex.today.AppTestSupport.tap;
import static com.talvidex.today.AppTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.contrarywind.view.WheelView;
import com.lxj.xpopup.core.BasePopupView;
import com.solrelor.module_cdt.R;
import com.solrelor.module_cdt.activity.AddEventActivity;
import com.solrelor.module_cdt.activity.CalculatorActivity;
import com.solrelor.module_cdt.activity.ClassifyActivity;
import com.solrelor.module_cdt.activity.MainActivity;
import com.solrelor.module_cdt.activity.ModifyEventActivity;
import com.solrelor.module_cdt.activity.RecycleBinActivity;
import com.solrelor.module_cdt.activity.ShareCountdownActivity;
import com.solrelor.module_cdt.fragment.MainFragment;
import com.solrelor.module_cdt.fragment.MineFragment;
import com.solrelor.module_cdt.model.ClassifyModel;
import com.solrelor.module_cdt.model.EventModel;
import com.solrelor.module_cdt.model.UserModel;
import com.solrelor.module_cdt.net.RequestNet;
import com.solrelor.module_cdt.utils.SharePreferencesUtils;
import com.solrelor.module_cdt.utils.TimeUtils;
import com.talvidex.user.LoginActivity;
import com.talvidex.user.data.AppInfo;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The event jobs of the main screen, run from the screens that open them against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1000dp-h3000dp")
public class EventsTest {

    @Before
    public void setUp() {
        // A new user for each test keeps the events of one test out of another's lists.
        signInNewUser();
        // Past the first-run intro, so that saving goes back to the main screen.
        SharePreferencesUtils.getInstance().putSP("SHARE_PREFERENCE_FIRST_COME_IN", "SHARE_PREFERENCE_FIRST_COME_IN");
        // Past the main screen's first-run guide too, which covers it until tapped through.
        SharePreferencesUtils.getInstance().putSP("SHARE_PREFERENCE_GUIDE_PAGE", "SHARE_PREFERENCE_GUIDE_PAGE");
    }

    @Test
    public void homeListShowsPinsAndDeletesEvents() {
        // The seeded days are counted from Beijing's date, the same date the header and day counts
        // are checked against.
        LocalDate today = LocalDate.now(ZoneId.of("Asia/Shanghai"));
        // Ten past events, one to ten days ago, plus Trip and Exam make 12, more than the first
        // page of ten.
        for (int i = 0; i < 10; i++) {
            addEvent("Old" + i, today.minusDays(i + 1).toString(), "1001", 0);
        }
        // Trip goes in category 1002, the one the 工作 tag filters for below.
        addEvent("Trip", today.plusDays(3).toString(), "1002", 0);
        // Exam is pinned, so it is the event the home card shows: ten days away.
        addEvent("Exam", today.plusDays(10).toString(), "1001", 1);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = home(main);
        RecyclerView list = home.findViewById(R.id.recycler_view);
        // Two pages of ten: the second comes in by itself as load-more.
        until(() -> titles(list).size() == 12);
        assertEquals(String.format("%d年%02d月%02d日", today.getYear(), today.getMonthValue(), today.getDayOfMonth()),
                text(home, R.id.tv_date));
        assertFalse(text(home, R.id.tv_date_lunar).isEmpty());
        assertEquals("Exam还有", text(home, R.id.tv_title));
        assertEquals("10", text(home, R.id.tv_days));
        RecyclerView tags = home.findViewById(R.id.recycler_view_tag);
        // Tag 0 lists all events and tag 2 is 工作, as the taps below use them.
        assertEquals(6, tags.getAdapter().getItemCount());
        assertEquals("3", text(row(list, "Trip"), R.id.tv_days));
        // A past event shows 已经 where a future one shows its days left.
        assertEquals("已经", text(row(list, "Old0"), R.id.tv_days_tips));

        // The "工作" tab holds only Trip.
        tap(item(tags, 2));
        until(() -> titles(list).equals(List.of("Trip")));
        // Pinning Trip moves it onto the card; deleting Exam sends it to the recycle bin.
        tap(row(list, "Trip").findViewById(R.id.tv_top));
        until(() -> text(home, R.id.tv_title).equals("Trip还有"));
        tap(item(tags, 0));
        until(() -> titles(list).size() == 12);
        tap(row(list, "Exam").findViewById(R.id.tv_delete));
        until(() -> !titles(list).contains("Exam"));
        // The list then loads again from its first page.
        settle();
        // After Exam was deleted, 11 of the 12 events remain.
        until(() -> titles(list).size() == 11);
        // The deleted event is now in the recycle bin, which events(1) lists.
        assertEquals("Exam", events(1).get(0).getRemindTitle());

        // A row opens the share card of its event.
        tap(row(list, "Trip").findViewById(R.id.tv_post));
        // started takes intents off Robolectric's queue until one of this type appears, so each
        // check consumes the starts that came before it.
        Intent share = started(ShareCountdownActivity.class);
        assertEquals("Trip", ((EventModel) share.getSerializableExtra("data")).getRemindTitle());

        // Signed out, add and the rows that need a user open the login screen.
        AppInfo.uuid = "";
        tap(main.findViewById(R.id.iv_add));
        started(LoginActivity.class);
        // This is the same row button that pinned Trip while signed in.
        tap(row(list, "Trip").findViewById(R.id.tv_top));
        started(LoginActivity.class);
    }

    @Test
    public void addEventStoresTheForm() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.iv_add));
        Activity add = open(AddEventActivity.class);
        // The form picks 生活 once the categories arrive, so this waits for them.
        until(() -> text(add, R.id.tv_classify_tag).equals("生活"));
        // Lets the user's info, already requested, arrive before the first save.
        settle();
        tap(add.findViewById(R.id.tv_save));
        // With no title, saving stops at this toast and sends nothing.
        assertEquals("请输入事件标题", ShadowToast.getTextOfLatestToast());
        ((TextView) add.findViewById(R.id.et_title)).setText("Wedding");
        ((TextView) add.findViewById(R.id.et_content)).setText("Hall A");

        // A new category (the code keeps 4 characters), then chosen.
        tap(add.findViewById(R.id.ll_classify));
        // The category popup stays open under the add-category popup, so classify keeps pointing
        // at it while popup(add) returns whichever popup is on top.
        View classify = popup(add);
        tap(classify.findViewById(R.id.tv_add));
        ((TextView) popup(add).findViewById(R.id.et_name)).setText("Family");
        tap(popup(add).findViewById(R.id.tv_save));
        RecyclerView categories = classify.findViewById(R.id.recycler_view);
        // Six categories once the new one arrives; it is the last, at index 5.
        until(() -> categories.getAdapter().getItemCount() == 6);
        tap(item(categories, 5).findViewById(R.id.iv_select));
        tap(classify.findViewById(R.id.tv_confirm));
        // Family is cut to its first four characters.
        assertEquals("Fami", text(add, R.id.tv_classify_tag));

        // Lunar New Year's Day 2031; its time of day is a VIP choice.
        tap(add.findViewById(R.id.tv_calendar_lunar));
        tap(add.findViewById(R.id.ll_event_time));
        View date = popup(add);
        // This lunar year wheel starts at 1900, so 2031 is index 131; index 0 on the month and day
        // wheels is 正月初一.
        pick(date, R.id.wheel_view_year, 2031 - 1900);
        pick(date, R.id.wheel_view_month, 0);
        pick(date, R.id.wheel_view_day, 0);
        // For a plain user the time-of-day row brings up the VIP offer, which closeOffer shuts
        // before the date is confirmed.
        tap(date.findViewById(R.id.ll_hour_minute_second));
        closeOffer(add);
        tap(date.findViewById(R.id.tv_confirm));
        // The form shows the lunar date, while the stored date is its solar day, 2031-01-23.
        assertEquals("辛亥年正月初一", text(add, R.id.tv_event_time));

        // The switch pins the event, stored below as isTop 1.
        tap(add.findViewById(R.id.ll_switch));
        tap(add.findViewById(R.id.ll_remind));
        View remind = popup(add);
        tap(remind.findViewById(R.id.ll_right));
        // Wheel index 3 with day index 4 gives a monthly reminder on the 5th, stored as notify
        // value "5".
        pick(remind, R.id.wheel_view_per, 3);
        pick(remind, R.id.wheel_view_day, 4);
        tap(remind.findViewById(R.id.tv_confirm));
        assertEquals("每月 5日", text(add, R.id.tv_remind));
        tap(add.findViewById(R.id.ll_remind_time));
        // Hour 8 and minute 5 are stored as 08:05.
        pick(popup(add), R.id.wheel_view_hour, 8);
        pick(popup(add), R.id.wheel_view_minute, 5);
        tap(popup(add).findViewById(R.id.tv_confirm));
        // WeChat and e-mail are VIP channels.
        tap(add.findViewById(R.id.ll_remind_wechat));
        closeOffer(add);
        tap(add.findViewById(R.id.ll_remind_email));
        closeOffer(add);
        // This row sets the yearly repeat, stored as 3.
        tap(add.findViewById(R.id.ll_repeat_year));

        tap(add.findViewById(R.id.tv_save));
        // The save answer comes back asynchronously, so the toast is awaited, not read at once.
        until(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        // The save starts the main screen; open builds it from that intent.
        RecyclerView list = home(open(MainActivity.class)).findViewById(R.id.recycler_view);
        until(() -> titles(list).equals(List.of("Wedding")));
        // The first event brings up the widget preview once, also when the screen comes back.
        ActivityController<MainActivity> back = Robolectric.buildActivity(MainActivity.class).setup();
        back.pause().resume();
        // Each popup is a child of the decor view, so counting the children that hold the
        // preview's tv_add_widget counts the previews shown.
        ViewGroup decor = (ViewGroup) back.get().getWindow().getDecorView();
        int previews = 0;
        for (int i = 0; i < decor.getChildCount(); i++) {
            previews += decor.getChildAt(i).findViewById(R.id.tv_add_widget) != null ? 1 : 0;
        }
        assertEquals(1, previews);
        EventModel e = events(0).get(0);
        assertEquals("Hall A", e.getRemindContent());
        assertEquals("Fami", name(e.getRemindTypeId()));
        assertEquals("2031-01-23", e.getRemindDate());
        assertEquals(1, e.getRemindDateType());
        assertEquals(1, e.getIsTop());
        assertEquals(23, e.getRemindAlarmType());
        assertEquals("5", e.getRemindDateNotify());
        assertEquals("08:05", e.getRemindAlarmTime());
        assertEquals(3, e.getRemindRepeat());
        // Only the app channel is on: WeChat and e-mail were left off by closing their offers.
        assertEquals(List.of(1, 0, 0), List.of(e.getRemindAPP(), e.getRemindWx(), e.getRemindEmail()));
    }

    @Test
    public void editEventSavesAndDeletes() {
        addEvent("Party", LocalDate.now(ZoneId.of("Asia/Shanghai")).plusDays(5).toString(), "1002", 0);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = home(main).findViewById(R.id.recycler_view);
        until(() -> titles(list).contains("Party"));
        // A row's content area opens its event in the edit screen; the recorded intent carries the
        // event.
        tap(row(list, "Party").findViewById(R.id.content));
        Intent intent = started(ModifyEventActivity.class);
        Activity edit = Robolectric.buildActivity(ModifyEventActivity.class, intent).setup().get();
        until(() -> text(edit, R.id.tv_classify_tag).equals("工作"));
        assertEquals("Party", text(edit, R.id.et_title));
        // These are how addEvent's seeded reminder settings read on the form.
        assertEquals("提前一天提醒", text(edit, R.id.tv_remind));
        assertEquals("9:00", text(edit, R.id.tv_remind_time));

        ((TextView) edit.findViewById(R.id.et_title)).setText("Party!");
        // The app channel was on, so this tap turns it off (stored 0), and the switch pins the
        // event (stored 1).
        tap(edit.findViewById(R.id.ll_remind_app));
        tap(edit.findViewById(R.id.ll_switch));
        tap(edit.findViewById(R.id.tv_save));
        until(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // Saving starts the main screen again.
        started(MainActivity.class);
        EventModel e = events(0).get(0);
        assertEquals("Party!", e.getRemindTitle());
        assertEquals(0, e.getRemindAPP());
        assertEquals(1, e.getIsTop());
        ActivityController<MainActivity> back = Robolectric.buildActivity(MainActivity.class).setup();
        // A fresh main screen shows the renamed, now pinned event on its card.
        until(() -> text(home(back.get()), R.id.tv_title).startsWith("Party!"));

        // The same intent opens the edit screen again, this time to delete the event.
        Activity again = Robolectric.buildActivity(ModifyEventActivity.class, intent).setup().get();
        tap(again.findViewById(R.id.tv_delete));
        until(() -> "已删除".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Party!", events(1).get(0).getRemindTitle());
        assertTrue(events(0).isEmpty());
        // Back on the home screen, the card no longer shows the deleted pinned event.
        back.pause().resume();
        // An empty title means the card shows no event.
        until(() -> text(home(back.get()), R.id.tv_title).isEmpty());
    }

    @Test
    public void categoriesListAddAndDelete() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(home(main).findViewById(R.id.iv_classify));
        Activity classify = open(ClassifyActivity.class);
        RecyclerView grid = classify.findViewById(R.id.recycler_view);
        // The grid shows the user's categories with the add tile last, at index 6.
        until(() -> grid.getAdapter().getItemCount() == 7);
        assertEquals("工作", categoryNames(grid).get(2));

        tap(item(grid, 6).findViewById(R.id.ll_add));
        tap(popup(classify).findViewById(R.id.tv_save));
        assertEquals("请输入分类名称", ShadowToast.getTextOfLatestToast());
        ((TextView) popup(classify).findViewById(R.id.et_name)).setText("Travel");
        // The name field keeps only four characters, so Travel reads Trav at once.
        assertEquals("Trav", text(popup(classify), R.id.et_name));
        tap(popup(classify).findViewById(R.id.tv_save));
        until(() -> categoryNames(grid).contains("Trav"));

        tap(classify.findViewById(R.id.tv_modify));
        // In edit mode the modify button reads 完成.
        assertEquals("完成", text(classify, R.id.tv_modify));
        tap(item(grid, 1).findViewById(R.id.fl_tag));
        tap(item(grid, 6).findViewById(R.id.fl_tag));
        // Only one of the two taps removes a category: 生活 stays at index 1 while Trav is gone.
        until(() -> grid.getAdapter().getItemCount() == 7);
        assertEquals("生活", categoryNames(grid).get(1));
        assertFalse(categoryNames(grid).contains("Trav"));
    }

    @Test
    public void recycleBinRestoresAndDeletesForGood() {
        String day = LocalDate.now(ZoneId.of("Asia/Shanghai")).plusDays(1).toString();
        addEvent("Gone", day, "1001", 0);
        addEvent("Back", day, "1001", 0);
        // Both events are deleted through the API, which puts them in the recycle bin.
        for (EventModel e : events(0)) {
            EventModel m = new EventModel();
            m.setRemindId(e.getId());
            RequestNet.getApiUrl().requestDeleteEventFromHomePage(m).blockingFirst();
        }
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // mine switches to the 我的 tab, where the recycle-bin entry is.
        tap(mine(main.get()).findViewById(R.id.ll_recycle_bin));
        Activity bin = open(RecycleBinActivity.class);
        RecyclerView list = bin.findViewById(R.id.recycler_view);
        // The bin lists the newer event first.
        until(() -> titles(list).equals(List.of("Back", "Gone")));
        // In the bin, tv_top restores an event and tv_delete removes it for good, which leaves
        // events(1) empty.
        tap(row(list, "Back").findViewById(R.id.tv_top));
        until(() -> titles(list).equals(List.of("Gone")));
        tap(row(list, "Gone").findViewById(R.id.tv_delete));
        until(() -> titles(list).isEmpty());
        assertTrue(events(1).isEmpty());

        // Back on the main screen, the home tab shows the restored event.
        main.pause().resume();
        // The resume lets the home list reload; ll_main then switches back to the home tab.
        tap(main.get().findViewById(R.id.ll_main));
        RecyclerView home = home(main.get()).findViewById(R.id.recycler_view);
        until(() -> titles(home).equals(List.of("Back")));
    }

    @Test
    public void shareCardShowsTheEventInTheServersStyles() {
        addEvent("Exam", LocalDate.now(ZoneId.of("Asia/Shanghai")).plusDays(10).toString(), "1001", 1);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = home(main);
        until(() -> text(home, R.id.tv_title).equals("Exam还有"));
        // Tapping the pinned card opens the share screen for its event.
        tap(home.findViewById(R.id.fl_info));
        Activity share = open(ShareCountdownActivity.class);
        RecyclerView styles = share.findViewById(R.id.recycler_view);
        // The share styles come from the server; there are three of them.
        until(() -> styles.getAdapter().getItemCount() == 3);
        // Lets the user's info arrive before the paid style and the switch are tried.
        settle();
        assertEquals("Exam还有", text(share, R.id.tv_ten_title));
        assertEquals("10", text(share, R.id.tv_ten_days));
        assertTrue(share.findViewById(R.id.ll_style_ten).isShown());
        // The type-10 card turns from days to weeks.
        tap(share.findViewById(R.id.ll_style_ten));
        // After the second tap the card shows weeks: 10 days are 1 week and 3 days, 1周3天.
        tap(share.findViewById(R.id.ll_style_ten));
        assertTrue(share.findViewById(R.id.tv_ten_week).isShown());
        assertEquals("1周3天", text(share, R.id.tv_ten_week));

        // Style 1 swaps the type-10 card for the type-20 card.
        tap(item(styles, 1));
        assertTrue(share.findViewById(R.id.ll_style_twenty).isShown());
        assertFalse(share.findViewById(R.id.ll_style_ten).isShown());
        // A paid style and the watermark switch offer VIP to this user.
        tap(item(styles, 2));
        closeOffer(share);
        // Refusing the paid style keeps the type-20 card.
        assertTrue(share.findViewById(R.id.ll_style_twenty).isShown());
        tap(share.findViewById(R.id.ll_switch));
        closeOffer(share);

        tap(share.findViewById(R.id.tv_save));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        tap(share.findViewById(R.id.ll_share));
        View sheet = popup(share);
        // Picking WeChat closes the share sheet, which leaves its parent.
        tap(sheet.findViewById(R.id.ll_wechat));
        assertNull(sheet.getParent());
        tap(share.findViewById(R.id.ll_edit));
        // The edit button opens the edit screen with the shown event.
        assertEquals("Exam", ((EventModel) started(ModifyEventActivity.class).getSerializableExtra("data")).getRemindTitle());
    }

    @Test
    public void calculatorCountsDaysBetweenTwoDates() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(mine(main).findViewById(R.id.ll_counter));
        Activity calc = open(CalculatorActivity.class);
        assertEquals("0", text(calc, R.id.tv_total_days));
        tap(calc.findViewById(R.id.ll_start));
        pickDate(calc, 2024, 1, 1);
        tap(calc.findViewById(R.id.ll_end));
        pickDate(calc, 2025, 3, 15);
        assertEquals("2024-01-01 星期一", text(calc, R.id.tv_date_start));
        assertEquals("2025-03-15 星期六", text(calc, R.id.tv_date_end));
        // From 2024-01-01 to 2025-03-15 is 366 days of leap year 2024 plus 31 + 28 + 14 = 73,
        // together 439, which is 62 weeks and 5 days.
        assertEquals("439", text(calc, R.id.tv_total_days));
        assertEquals("62周5天", text(calc, R.id.tv_week_day));
        assertEquals("14个月14天", text(calc, R.id.tv_month_day));
        assertEquals("1年2月14日", text(calc, R.id.tv_year_month_day));
        // Counting the last day too.
        tap(calc.findViewById(R.id.iv_select));
        // With the last day counted the total is 440, and the day part of the year count goes from
        // 14 to 15.
        assertEquals("440", text(calc, R.id.tv_total_days));
        assertEquals("1年2月15日", text(calc, R.id.tv_year_month_day));
    }

    @Test
    public void addEventReminderRules() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.iv_add));
        Activity add = open(AddEventActivity.class);
        until(() -> text(add, R.id.tv_classify_tag).equals("生活"));
        ((TextView) add.findViewById(R.id.et_title)).setText("1234567890123456789012345678901234567890");
        // The title field keeps 30 of the 40 characters typed.
        assertEquals(30, text(add, R.id.et_title).length());

        // Every Wednesday.
        tap(add.findViewById(R.id.ll_remind));
        View remind = popup(add);
        tap(remind.findViewById(R.id.ll_right));
        // Index 1 on the repeat wheel and index 2 on the day wheel pick Wednesday.
        pick(remind, R.id.wheel_view_per, 1);
        pick(remind, R.id.wheel_view_day, 2);
        tap(remind.findViewById(R.id.tv_confirm));
        // save waits until the server holds this many events, so each of the three saves adds
        // exactly one.
        save(add, 1);
        // A specific date picked after that repeat rule is a single reminder on that date.
        tap(add.findViewById(R.id.ll_remind));
        tap(popup(add).findViewById(R.id.ll_hour_minute_second));
        tap(popup(add).findViewById(R.id.tv_confirm));
        // The date wheel was left as it was, and the date picked is today as yyyy/MM/dd.
        String date = TimeUtils.getFutureYMDDateForEvent(0);
        assertEquals(date, text(add, R.id.tv_remind));
        save(add, 2);
        // Every day.
        tap(add.findViewById(R.id.ll_remind));
        pick(popup(add), R.id.wheel_view_per, 0);
        tap(popup(add).findViewById(R.id.tv_confirm));
        assertEquals("每日", text(add, R.id.tv_remind));
        save(add, 3);

        List<EventModel> saved = events(0);
        // events(0) lists the newest first, so the values run daily, single date, weekly; the
        // daily 20 and "998" match what editEventRules gets for every day.
        assertEquals(List.of(20, 14, 21), List.of(saved.get(0).getRemindAlarmType(), saved.get(1).getRemindAlarmType(),
                saved.get(2).getRemindAlarmType()));
        assertEquals(List.of("998", date, "3"), List.of(saved.get(0).getRemindDateNotify(), saved.get(1).getRemindDateNotify(),
                saved.get(2).getRemindDateNotify()));
    }

    @Test
    public void editEventRules() {
        EventModel m = new EventModel();
        m.setRemindTitle("Rent");
        m.setRemindDate(LocalDate.now(ZoneId.of("Asia/Shanghai")).plusDays(2).toString());
        // Seeded straight through the API with a single reminder on a stored date, a form the add
        // screen does not build here.
        m.setRemindAlarmType(14);
        m.setRemindDateNotify("2031/01/05");
        m.setRemindAlarmTime("8:30");
        RequestNet.getApiUrl().requestAddEvent(m).blockingFirst();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = home(main).findViewById(R.id.recycler_view);
        until(() -> titles(list).contains("Rent"));
        tap(row(list, "Rent").findViewById(R.id.content));
        Intent intent = started(ModifyEventActivity.class);
        Activity edit = Robolectric.buildActivity(ModifyEventActivity.class, intent).setup().get();
        until(() -> text(edit, R.id.tv_classify_tag).equals("生活"));
        assertEquals("2031/01/05", text(edit, R.id.tv_remind));
        // Here the repeat rules are VIP choices; a single reminder on the day replaces the date.
        tap(edit.findViewById(R.id.ll_remind));
        View remind = popup(edit);
        tap(remind.findViewById(R.id.ll_right));
        // For this plain user the repeat side brings up the VIP offer; after it is closed, the
        // popup's single wheel is used.
        closeOffer(edit);
        pick(remind, R.id.wheel_view, 0);
        tap(remind.findViewById(R.id.tv_confirm));
        assertEquals("当天提醒", text(edit, R.id.tv_remind));
        // The app channel was off and stays off.
        tap(edit.findViewById(R.id.tv_save));
        until(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        EventModel e = events(0).get(0);
        // The app channel was never set on this seed, so it stays 0, and the single reminder on
        // the day is stored as alarm type 10.
        assertEquals(List.of(0, 10), List.of(e.getRemindAPP(), e.getRemindAlarmType()));
        // For a VIP (set here on the screen's user), every day replaces a stored date.
        e.setRemindAlarmType(14);
        e.setRemindDateNotify("2031/01/05");
        // A new edit screen on the saved event, its reminder put back to the stored date so that
        // the daily rule has a date to replace.
        Activity daily = Robolectric.buildActivity(ModifyEventActivity.class, new Intent().putExtra("data", e)).setup().get();
        until(() -> text(daily, R.id.tv_classify_tag).equals("生活"));
        ((UserModel) ReflectionHelpers.getField(daily, "userModel")).setType(1);
        tap(daily.findViewById(R.id.ll_remind));
        tap(popup(daily).findViewById(R.id.ll_right));
        pick(popup(daily), R.id.wheel_view_per, 0);
        tap(popup(daily).findViewById(R.id.tv_confirm));
        tap(daily.findViewById(R.id.tv_save));
        // The daily rule is stored as alarm type 20, replacing the date with notify value 998.
        until(() -> events(0).get(0).getRemindAlarmType() == 20);
        assertEquals("998", events(0).get(0).getRemindDateNotify());

        // Before the user's info arrives (here it never does), a channel tap still answers.
        AppInfo.uuid = "nobody";
        // The server has no user with this uuid, so the user info request that the screen starts
        // never succeeds.
        Activity early = Robolectric.buildActivity(ModifyEventActivity.class, intent).setup().get();
        tap(early.findViewById(R.id.ll_remind_email));
        assertNotNull(popup(early).findViewById(R.id.tv_bind_email));
        // The failed request finally leaves the app signed out.
        until(() -> !AppInfo.isLogin());
    }

    private static void save(Activity add, int count) {
        // The count must reach exactly this number; a save that adds none or two never matches.
        tap(add.findViewById(R.id.tv_save));
        until(() -> events(0).size() == count);
    }

    private static void pickDate(Activity calc, int year, int month, int day) {
        View popup = popup(calc);
        // This date popup's year wheel starts at 1901, unlike the lunar one at 1900, so 2024 is
        // index 123; months and days are 1-based here and wheel indexes 0-based.
        pick(popup, R.id.wheel_view_year, year - 1901);
        pick(popup, R.id.wheel_view_month, month - 1);
        pick(popup, R.id.wheel_view_day, day - 1);
        tap(popup.findViewById(R.id.tv_confirm));
    }

    /**
     * Seeds an event through the API with the app channel on and a fixed reminder at 9:00; top 1
     * pins it.
     */
    static void addEvent(String title, String date, String typeId, int top) {
        EventModel m = new EventModel();
        m.setRemindTitle(title);
        m.setRemindDate(date);
        m.setRemindTypeId(typeId);
        m.setIsTop(top);
        m.setRemindAPP(1);
        m.setRemindAlarmType(11);
        m.setRemindAlarmTime("9:00");
        assertEquals(200, RequestNet.getApiUrl().requestAddEvent(m).blockingFirst().getCode());
    }

    static List<EventModel> events(int deleted) {
        EventModel m = new EventModel();
        // deleted 0 lists live events and 1 the recycle bin; size and limit 100 fetch one page big
        // enough for every test here.
        m.setSize(100);
        m.setLimit(100);
        m.setIsDel(deleted);
        return RequestNet.getApiUrl().requestEventList(m).blockingFirst().getData().getRecords();
    }

    static View home(Activity main) {
        return fragment(main, MainFragment.class);
    }

    /** Taps the 我的 tab; its page has slid in once the tap is done. */
    static View mine(Activity main) {
        tap(main.findViewById(R.id.ll_mine));
        return fragment(main, MineFragment.class);
    }

    static String text(Activity activity, int id) {
        // The view is looked up twice: first in the activity, then from that view itself, since
        // findViewById on a view with the id returns the view.
        return text(activity.findViewById(id), id);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The titles of the events a list shows. */
    @SuppressWarnings("unchecked")
    static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        // Reads the adapter's data, not its views, so rows not yet laid out count too.
        for (EventModel e : ((BaseQuickAdapter<EventModel, ?>) list.getAdapter()).getData()) {
            titles.add(e.getRemindTitle());
        }
        return titles;
    }

    /** The row of the event with this title, scrolled into view. */
    static View row(RecyclerView list, String title) {
        // indexOf gives -1 for a title not listed yet, so callers wait for the title before asking
        // for its row.
        return item(list, titles(list).indexOf(title));
    }

    static View item(RecyclerView list, int position) {
        // A holder exists only for a row that is laid out, so the list is scrolled there and the
        // looper run until it is bound.
        list.scrollToPosition(position);
        until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The next activity of this type that the app started, built and shown. */
    static <T extends Activity> T open(Class<T> type) {
        // Robolectric only records startActivity, so the recorded intent is used to build and set
        // up the activity.
        return Robolectric.buildActivity(type, started(type)).setup().get();
    }

    static Intent started(Class<?> type) {
        Intent intent;
        // Intents of other types ahead of the match are dropped from the queue and are gone for
        // later calls.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        throw new AssertionError(type.getSimpleName() + " was not started");
    }

    static View fragment(Activity main, Class<? extends Fragment> type) {
        for (Fragment f : ((MainActivity) main).getSupportFragmentManager().getFragments()) {
            // Fragments whose view is not created yet are skipped.
            if (type.isInstance(f) && f.getView() != null) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The popup shown on top, or null. */
    static View popup(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The decor view's last child is the top one; it counts only if it is an XPopup view.
        View top = decor.getChildAt(decor.getChildCount() - 1);
        return top instanceof BasePopupView ? top : null;
    }

    /** Waits for the VIP offer popup and closes it with its close mark. */
    static void closeOffer(Activity activity) {
        // The offer is told apart from other popups by its discount-price view.
        until(() -> popup(activity) != null && popup(activity).findViewById(R.id.tv_left_discount_price) != null);
        View offer = popup(activity);
        tap(offer.findViewById(R.id.iv_close));
        // Closing it detaches it, and the screen below stays open.
        assertNull(offer.getParent());
        assertFalse(activity.isFinishing());
    }

    /** Turns a wheel to an item, then taps it where it shows that item, so that its listener hears of it. */
    static void pick(View popup, int wheelId, int index) {
        WheelView wheel = popup.findViewById(wheelId);
        // setCurrentItem turns the wheel without its listener hearing of it; the tap at the centre
        // then selects the item shown there.
        wheel.setCurrentItem(index);
        tap(wheel);
        // The tap must leave the wheel on the index that was set.
        assertEquals(index, wheel.getCurrentItem());
    }

    /** Lets answers already on their way (such as the user's info) arrive. */
    static void settle() {
        // Waits half a second of wall time while the looper keeps running in steps, since the
        // condition ignores the app's state.
        long end = System.currentTimeMillis() + 500;
        until(() -> System.currentTimeMillis() > end);
    }

    static List<String> categoryNames(RecyclerView grid) {
        List<String> names = new ArrayList<>();
        // The adapter's data is typed loosely here; every entry is read as a ClassifyModel.
        for (Object c : ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData()) {
            names.add(((ClassifyModel) c).getRemindTypeName());
        }
        return names;
    }

    /**
     * Finds the name for a category id among the user's categories through the API, or null if no
     * id matches.
     */
    static String name(String categoryId) {
        ClassifyModel m = new ClassifyModel();
        m.setSize(100);
        for (ClassifyModel c : RequestNet.getApiUrl().requestClassify(m).blockingFirst().getData()) {
            if (c.getId().equals(categoryId)) {
                return c.getRemindTypeName();
            }
        }
        return null;
    }
}
