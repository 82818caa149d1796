/*
 * Exercises the widget module for a newly signed-in user: the template catalogue, the screens that
 * bind events to a template, the list of the user's widgets, and the home-screen widgets of four
 * sizes with their providers and services. Helpers call the backend directly through RequestNet
 * with blockingFirst to add events, bind them and read bindings back, so checks see what the
 * server stored and not just the screen. Started activities are taken from the application's
 * recorded queue and built by hand. Lists are RecyclerViews backed by BaseQuickAdapter, scrolled
 * before a tap. Widgets are created through ShadowAppWidgetManager; the services draw them from a
 * JSON mapping in preferences and a per-size manual-update flag.
 */
package com.talvidex.today;

import static com.talvidex.today.AppTestSupport.assertServed;
import static com.talvidex.today.AppTestSupport.findText;
import static com.talvidex.today.AppTestSupport.tap;
import static com.talvidex.today.AppTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.solrelor.module_cdt.R;
import com.solrelor.module_cdt.activity.AddWidgetBigActivity;
import com.solrelor.module_cdt.activity.AddWidgetMiniActivity;
import com.solrelor.module_cdt.activity.AddWidgetSmallActivity;
import com.solrelor.module_cdt.activity.MainActivity;
import com.solrelor.module_cdt.activity.ModifyWidgetMiniActivity;
import com.solrelor.module_cdt.activity.MyWidgetActivity;
import com.solrelor.module_cdt.activity.VideoViewActivity;
import com.solrelor.module_cdt.activity.WebViewActivity;
import com.solrelor.module_cdt.activity.WidgetActivity;
import com.solrelor.module_cdt.activity.WidgetBigSelectActivity;
import com.solrelor.module_cdt.activity.WidgetClassifyActivity;
import com.solrelor.module_cdt.activity.WidgetMiddleSelectActivity;
import com.solrelor.module_cdt.activity.WidgetMiniSelectActivity;
import com.solrelor.module_cdt.activity.WidgetSmallSelectActivity;
import com.solrelor.module_cdt.model.EventModel;
import com.solrelor.module_cdt.model.MyBindEventModel;
import com.solrelor.module_cdt.model.ParamAddEventBindModel;
import com.solrelor.module_cdt.model.ParamEventModel;
import com.solrelor.module_cdt.model.WidgetEventModel;
import com.solrelor.module_cdt.model.WidgetModel;
import com.solrelor.module_cdt.net.RequestNet;
import com.solrelor.module_cdt.utils.SharePreferencesUtils;
import com.solrelor.module_cdt.widgets.big.WidgetBigProvider;
import com.solrelor.module_cdt.widgets.big.WidgetBigService;
import com.solrelor.module_cdt.widgets.middle.WidgetMiddleProvider;
import com.solrelor.module_cdt.widgets.middle.WidgetMiddleService;
import com.solrelor.module_cdt.widgets.mini.WidgetMiniProvider;
import com.solrelor.module_cdt.widgets.mini.WidgetMiniService;
import com.solrelor.module_cdt.widgets.small.WidgetSmallProvider;
import com.solrelor.module_cdt.widgets.small.WidgetSmallService;
import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Widgets: the catalogue, binding events to a template, my widgets, and the home-screen widgets. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class WidgetsTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The tests count events and bindings exactly, so each one relies on this user starting
        // without any.
        AppTestSupport.signInNewUser();
    }

    /**
     * Each event gets the given title and one fixed remind date; the server must answer 200.
     * Returning the title lets calls chain, as in idOf(addEvent(...)).
     */
    private static String addEvent(String title) {
        EventModel event = new EventModel();
        event.setRemindTitle(title);
        event.setRemindDate("2031-05-01");
        assertEquals(200, RequestNet.getApiUrl().requestAddEvent(event).blockingFirst().getCode());
        return title;
    }

    private static String idOf(String title) {
        // Lists events with a default parameter object and returns the id of the first whose title
        // matches, so two events with one title resolve to the earlier one.
        for (EventModel e : RequestNet.getApiUrl().requestEventListForWidget(new ParamEventModel()).blockingFirst().getData().getRecords()) {
            if (e.getRemindTitle().equals(title)) {
                return e.getId();
            }
        }
        // A title the list does not contain fails the test here instead of returning null.
        throw new AssertionError(title);
    }

    /**
     * widgetId is a template id such as "201"; remindId is one event id or several joined by
     * commas, as the list widget test does.
     */
    private static void bind(String widgetId, String remindId) {
        ParamAddEventBindModel param = new ParamAddEventBindModel();
        param.setWidgetId(widgetId);
        param.setRemindId(remindId);
        assertEquals(200, RequestNet.getApiUrl().requestAddUserBindWidget(param).blockingFirst().getCode());
    }

    /**
     * Page 0 with room for 100, filtered by size name ("mini", "small", "middle" or "big"); only
     * the first 100 bindings are ever returned.
     */
    private static List<MyBindEventModel> bindings(String size) {
        ParamAddEventBindModel param = new ParamAddEventBindModel();
        param.setPage(0);
        param.setSize(100);
        param.setWidgetSize(size);
        return RequestNet.getApiUrl().requestMyBindWidgets(param).blockingFirst().getData().getRecords();
    }

    /**
     * Removes the recorded intent while checking its class, and returns it so the caller can build
     * that activity with the same extras.
     */
    private Intent started(Class<?> type) {
        until(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static RecyclerView list(Activity activity, int id) {
        return activity.findViewById(id);
    }

    private static int count(RecyclerView list) {
        // Zero while the adapter is not yet set, so until conditions can poll a list before its
        // data arrives; after that it counts data items, not laid-out rows.
        return list.getAdapter() == null ? 0 : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** Row i of a list, scrolled into view and laid out as a finger finds it. */
    private static View row(RecyclerView list, int i) {
        // A row far down has no view holder until the list scrolls to it, and a holder of height 0
        // has not been laid out yet, so a tap could miss it.
        list.scrollToPosition(i);
        until(() -> list.findViewHolderForAdapterPosition(i) != null && list.findViewHolderForAdapterPosition(i).itemView.getHeight() > 0);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    private static void tapRow(RecyclerView list, int i) {
        tap(row(list, i));
    }

    /** Taps a child view of row i once it is shown. */
    private static void tapIn(RecyclerView list, int i, int childId) {
        // row is looked up again on each check and again for the tap, since scrolling can rebind
        // holders between calls.
        until(() -> row(list, i).findViewById(childId).isShown());
        tap(row(list, i).findViewById(childId));
    }

    private static int rowOf(RecyclerView list, String title) {
        // Every data item is taken as an EventModel; the first matching title gives the index, so
        // the test need not depend on the server's order.
        List<?> data = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            if (((EventModel) data.get(i)).getRemindTitle().equals(title)) {
                return i;
            }
        }
        throw new AssertionError(title);
    }

    @Test
    public void catalogueFromHomeTabBySizeAndCategoryWithVipGateVideoAndMyWidgets() {
        // The main screen of a new user shows the first-run guide over everything.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A new user taps through the first-run guide, then the widget button.
        View guide = main.findViewById(R.id.iv_guide_first);
        // Taps until the guide is hidden; unlike the launch walk there is no cap, so a guide that
        // never hides keeps this loop going.
        while (guide.isShown()) {
            tap(guide);
        }
        tap(main.findViewById(R.id.iv_widget));
        WidgetActivity widgets = Robolectric.buildActivity(WidgetActivity.class, started(WidgetActivity.class)).setup().get();
        // The catalogue holds 2 big, 1 mini, 2 small and 2 middle templates; once the big list is
        // filled the others are checked at once.
        until(() -> count(list(widgets, R.id.recycler_view_big)) == 2);
        assertEquals(1, count(list(widgets, R.id.recycler_view_mini)));
        assertEquals(2, count(list(widgets, R.id.recycler_view_small)));
        assertEquals(2, count(list(widgets, R.id.recycler_view_middle)));
        tapRow(list(widgets, R.id.recycler_view_mini), 0);
        // The mini list's only template has id 201 and is passed to the add screen as the
        // Serializable extra "data".
        assertEquals("201", ((WidgetModel) started(AddWidgetMiniActivity.class).getSerializableExtra("data")).getId());

        // The how-to video opens full screen with its address once the tutorial has answered.
        until(() -> {
            tap(widgets.findViewById(R.id.iv_enlarge));
            // started removes each attempt's intent, so a retry does not see the previous tap's
            // start.
            String url = started(VideoViewActivity.class).getStringExtra("data");
            return url != null && url.endsWith("video/widget-help.mp4");
        });
        tap(widgets.findViewById(R.id.ll_my_widget));
        // The intent is only checked; the screen itself is not built.
        started(MyWidgetActivity.class);

        tap(widgets.findViewById(R.id.ll_small_more));
        // The small size's more button opens the category screen, built here from its intent.
        WidgetClassifyActivity small = Robolectric.buildActivity(WidgetClassifyActivity.class, started(WidgetClassifyActivity.class)).setup().get();
        until(() -> count(list(small, R.id.recycler_view_vip)) == 2);
        // Two VIP and three free templates; free row 2 is template 214.
        assertEquals(3, count(list(small, R.id.recycler_view_free)));
        tapRow(list(small, R.id.recycler_view_free), 2);
        assertEquals("214", ((WidgetModel) started(AddWidgetSmallActivity.class).getSerializableExtra("data")).getId());
        // A paid template for a user who is not VIP (type 2, stored at sign-in) offers VIP instead.
        assertEquals(2, SharePreferencesUtils.getInstance().getSPInt("SHARE_PREFERENCE_VIP_TYPE"));
        // VIP row 0 is a paid template, so for this user the tap offers VIP and starts no screen.
        tapRow(list(small, R.id.recycler_view_vip), 0);
        View decor = small.getWindow().getDecorView();
        // The offer's price view appears in the category screen's own window, so it is searched in
        // its decor view.
        until(() -> decor.findViewById(R.id.tv_left_discount_price) != null);
        assertTrue(((TextView) decor.findViewById(R.id.tv_left_discount_price)).getText().toString().startsWith("终身VIP ¥"));
        assertNull(shadowOf(app).peekNextStartedActivity());
    }

    @Test
    public void bindEventsPagedPickPreviewSaveThenMyWidgetsAtMiniTab() {
        for (int i = 1; i <= 12; i++) {
            // Twelve events, more than the add screen's first page holds.
            addEvent("事件" + i);
        }
        WidgetActivity widgets = Robolectric.buildActivity(WidgetActivity.class).setup().get();
        until(() -> count(list(widgets, R.id.recycler_view_mini)) == 1);
        tapRow(list(widgets, R.id.recycler_view_mini), 0);
        AddWidgetMiniActivity add = Robolectric.buildActivity(AddWidgetMiniActivity.class, started(AddWidgetMiniActivity.class)).setup().get();
        RecyclerView events = list(add, R.id.recycler_view);
        // Page 0 brings 10 of 12 events, the load-more brings the other 2.
        until(() -> count(events) == 12);
        // Found by title, so the tap does not rely on the order the server returns.
        int row = rowOf(events, "事件7");
        tapRow(events, row);
        // The preview's title shows the picked event, e.g. 事件7 at the start of its text.
        TextView preview = add.findViewById(R.id.tv_ten_title);
        assertTrue(preview.getText().toString().startsWith("事件7"));
        tap(add.findViewById(R.id.tv_save));
        Intent mine = started(MyWidgetActivity.class);
        // Index 0 opens the user's widgets on the mini tab; -1 would mean the extra is missing.
        assertEquals(0, mine.getIntExtra("index", -1));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        // Saving sets the mini manual-update flag, which the services test shows makes a service
        // redraw.
        assertTrue(SharePreferencesUtils.getInstance().getBoolean("SHARE_WIDGET_MINI_MANUAL_UPDATE"));
        List<MyBindEventModel> bound = bindings("mini");
        // Exactly one mini binding, whose first event is the one picked.
        assertEquals(1, bound.size());
        assertEquals("事件7", bound.get(0).getRemindLists().get(0).getRemindTitle());
        ActivityController<MyWidgetActivity> myWidgets = Robolectric.buildActivity(MyWidgetActivity.class, mine).setup();
        assertEquals(0, ((ViewPager) myWidgets.get().findViewById(R.id.view_pager)).getCurrentItem());
        // A turn of the screen re-creates the tabs; the first one still lists the mini binding.
        Fragment miniTab = myWidgets.recreate().get().getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.view_pager + ":0");
        RecyclerView rows = miniTab.requireView().findViewById(R.id.recycler_view);
        until(() -> count(rows) == 1);
    }

    @Test
    public void myWidgetsListEditAndDelete() throws Exception {
        // Two events, only one bound to template 201: one row in the list, two events on the edit
        // screen.
        addEvent("生日");
        addEvent("考试");
        bind("201", idOf("生日"));

        MyWidgetActivity my = Robolectric.buildActivity(MyWidgetActivity.class).setup().get();
        Fragment miniTab = ((FragmentPagerAdapter) ((ViewPager) my.findViewById(R.id.view_pager)).getAdapter()).getItem(0);
        RecyclerView rows = miniTab.requireView().findViewById(R.id.recycler_view);
        until(() -> count(rows) == 1);
        // The how-to page lies under the backend's base URL; a tap before its path has come only fetches it.
        until(() -> {
            // Each check taps the row's add-to-desk button again until some screen has been
            // started.
            tapIn(rows, 0, R.id.tv_add_to_desk_x);
            return shadowOf(app).peekNextStartedActivity() != null;
        });
        WebViewActivity howTo = Robolectric.buildActivity(WebViewActivity.class, started(WebViewActivity.class)).setup().get();
        // The help web view must have loaded the h5 widget help path served by the backend, with
        // the page titled as expected.
        assertServed("h5/widget-help.html", shadowOf((WebView) howTo.findViewById(R.id.web_view)).getLastLoadedUrl(), "如何添加桌面小组件");
        // Tapping the row body, not its button, opens the edit screen for that binding.
        tapRow(rows, 0);
        ModifyWidgetMiniActivity modify = Robolectric.buildActivity(ModifyWidgetMiniActivity.class, started(ModifyWidgetMiniActivity.class)).setup().get();
        RecyclerView events = list(modify, R.id.recycler_view);
        until(() -> count(events) == 2);
        // Switching the pick to the other event and saving finishes the edit screen, and the
        // server's binding then holds the new event.
        tapRow(events, rowOf(events, "考试"));
        tap(modify.findViewById(R.id.tv_save));
        until(modify::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("考试", bindings("mini").get(0).getRemindLists().get(0).getRemindTitle());

        // Clearing the flag first lets the last check prove that deleting sets it again.
        SharePreferencesUtils.getInstance().putBoolean("SHARE_WIDGET_MINI_MANUAL_UPDATE", false);
        // After tv_option is tapped, tapIn waits until the row's delete icon is shown.
        tap(miniTab.requireView().findViewById(R.id.tv_option));
        tapIn(rows, 0, R.id.iv_delete);
        View decor = my.getWindow().getDecorView();
        // Deleting asks for confirmation; its button text is searched in the activity's decor
        // view.
        until(() -> findText(decor, "删除") != null);
        tap(findText(decor, "删除"));
        until(() -> count(rows) == 0);
        // The row leaves the list and the server has no mini binding left.
        assertTrue(bindings("mini").isEmpty());
        assertTrue(SharePreferencesUtils.getInstance().getBoolean("SHARE_WIDGET_MINI_MANUAL_UPDATE"));
    }

    /** Places a widget of a size, which asks for its service and shows its empty state; returns its id. */
    private int place(ShadowAppWidgetManager widgets, Class<? extends AppWidgetProvider> provider, int initLayout, Class<?> service) {
        // Clearing first makes the next started service the one the enabled broadcast starts.
        shadowOf(app).clearStartedServices();
        int id = widgets.createWidget(provider, initLayout);
        // The first widget of a provider enables it (Robolectric sends this only for its first provider).
        widgets.getAppWidgetProviderFor(id).onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED));
        // Enabling the provider must start that size's service.
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(service.getName(), start.getComponent().getClassName());
        // The init layout has no title view, which is the widget's empty state before any binding
        // is drawn.
        assertNull(widgets.getViewFor(id).findViewById(R.id.tv_ten_title));
        return id;
    }

    /**
     * JUnit makes a new test instance for each test method, so one host activity serves all the
     * widgets of one test.
     */
    private Activity home;

    /** Puts a widget's view on a home screen, where a finger can reach it and its rows show or hide. */
    private View onHomeScreen(View widget) {
        // Built once, on first use.
        if (home == null) {
            home = Robolectric.buildActivity(Activity.class).setup().get();
        }
        // A view with a parent cannot be added again; setContentView also replaces the previous
        // content, which detaches that earlier widget view.
        if (widget.getParent() == null) {
            home.setContentView(widget);
        }
        return widget;
    }

    /** Whether a text starting with the title is shown on the widget as it stands on the home screen. */
    private boolean shows(ShadowAppWidgetManager widgets, int id, String title) {
        // Placing the view in a host window first lets isShown reflect hidden parents as well as
        // the view itself.
        return shows(onHomeScreen(widgets.getViewFor(id)), title);
    }

    private static boolean shows(View view, String title) {
        // A matching TextView decides by its own isShown and the search does not look inside it.
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(title)) {
            return view.isShown();
        }
        // Depth first: a hidden match returns false and the search moves on, so a shown TextView
        // later in the tree with the same start still yields true.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), title)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aListWidgetCutToOneEventShowsNoneOfTheOthers() {
        // Three events joined into one binding to the big list template 236.
        String[] ids = {idOf(addEvent("还贷")), idOf(addEvent("周年庆")), idOf(addEvent("考试"))};
        bind("236", String.join(",", ids));
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // Unlike place, no enabled broadcast is sent, so the service is built directly below.
        int big = widgets.createWidget(WidgetBigProvider.class, R.layout.big_appwidget_layout_init);
        String bound = bindings("big").get(0).getId();
        // The widget id is mapped to the binding id with an empty image in a one-element JSON
        // array; the service uses this to know what the widget shows.
        SharePreferencesUtils.getInstance().putSP("SHARE_WIDGET_ID_EVENT_ID_IMG_BIG",
                JSONArray.toJSONString(List.of(new WidgetEventModel(big, bound, ""))));
        ServiceController<WidgetBigService> service = Robolectric.buildService(WidgetBigService.class).create();
        // With the service running, all three rows show their titles.
        until(() -> shows(widgets, big, "还贷") && shows(widgets, big, "周年庆") && shows(widgets, big, "考试"));

        ParamAddEventBindModel param = new ParamAddEventBindModel();
        param.setId(bound);
        // The binding is cut down to the first event only.
        param.setRemindId(ids[0]);
        assertEquals(200, RequestNet.getApiUrl().requestModifyUserBindWidget(param).blockingFirst().getCode());
        // The manual flag makes the running service redraw the widget.
        SharePreferencesUtils.getInstance().putBoolean("SHARE_WIDGET_BIG_MANUAL_UPDATE", true);
        // The rows left over keep their old texts, hidden with them.
        until(() -> !shows(widgets, big, "周年庆"));
        // The one event left stays shown and the third row is hidden too.
        assertTrue(shows(widgets, big, "还贷"));
        assertFalse(shows(widgets, big, "考试"));
        // The hidden second row still holds its old title, so only visibility, not text, tells
        // which rows count.
        assertTrue(((TextView) widgets.getViewFor(big).findViewById(R.id.tv_two_title)).getText().toString().startsWith("周年庆"));
        // Destroying the service stops its work before the next test.
        service.destroy();
    }

    /** The widget's tap must be an immutable PendingIntent, which the platform demands from target SDK 31. */
    private static void assertImmutableTap(ShadowAppWidgetManager widgets, int id) throws ReflectiveOperationException {
        // The framework's internal id under which the applied view keeps its click PendingIntent
        // is read by reflection, as a static int field.
        int tag = Class.forName("com.android.internal.R$id").getField("pending_intent_tag").getInt(null);
        assertTrue(shadowOf((PendingIntent) widgets.getViewFor(id).getTag(tag)).isImmutable());
    }

    @Test
    public void homeScreenWidgetsOfFourSizesShowThePickedBinding() throws ReflectiveOperationException {
        // Each row: size name, template id, provider, init layout, service and select screen.
        Object[][] sizes = {
                {"mini", "201", WidgetMiniProvider.class, R.layout.mini_appwidget_layout_init, WidgetMiniService.class, WidgetMiniSelectActivity.class},
                {"small", "211", WidgetSmallProvider.class, R.layout.small_appwidget_layout_init, WidgetSmallService.class, WidgetSmallSelectActivity.class},
                {"middle", "221", WidgetMiddleProvider.class, R.layout.middle_appwidget_layout_init, WidgetMiddleService.class, WidgetMiddleSelectActivity.class},
                {"big", "231", WidgetBigProvider.class, R.layout.big_appwidget_layout_init, WidgetBigService.class, WidgetBigSelectActivity.class},
        };
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        for (Object[] size : sizes) {
            // Each size gets its own event, e.g. 纪念mini, so idOf finds the one bound to that size.
            String title = addEvent("纪念" + size[0]);
            bind((String) size[1], idOf(title));

            @SuppressWarnings("unchecked")
            int id = place(widgets, (Class<? extends AppWidgetProvider>) size[2], (int) size[3], (Class<?>) size[4]);
            @SuppressWarnings("unchecked")
            ServiceController<?> service = Robolectric.buildService((Class<android.app.Service>) size[4]).create();
            // The tap is immutable already before any binding is drawn.
            assertImmutableTap(widgets, id);
            tap(onHomeScreen(widgets.getViewFor(id)));
            Intent select = started((Class<?>) size[5]);
            // The select screen receives the widget's id; -1 would mean the extra is missing.
            assertEquals(id, select.getIntExtra("SHARE_APP_WIDGET_ID", -1));
            @SuppressWarnings("unchecked")
            Activity screen = Robolectric.buildActivity((Class<Activity>) size[5], select).setup().get();
            RecyclerView rows = list(screen, R.id.recycler_view);
            // One binding per size, so one row.
            until(() -> count(rows) == 1);
            // The row's add-to-desk button puts that binding on this widget and closes the select
            // screen.
            tapIn(rows, 0, R.id.tv_add_to_desk_x);
            until(screen::isFinishing);
            TextView shown = widgets.getViewFor(id).findViewById(R.id.tv_ten_title);
            // The failure message names the size and the text shown, e.g. big: followed by the
            // title found.
            assertTrue(size[0] + ": " + shown.getText(), shown.getText().toString().startsWith(title));
            // The tap stays immutable after the widget is redrawn with its binding.
            assertImmutableTap(widgets, id);

            // Removing the last widget of the size stops its service, which is not started again.
            shadowOf(app).clearStartedServices();
            // Robolectric does not send the disabled broadcast itself, so the test sends it to the
            // provider.
            widgets.getAppWidgetProviderFor(id).onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED));
            assertEquals(((Class<?>) size[4]).getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
            // The queue was cleared before the broadcast, so null here means disabling started
            // nothing.
            assertNull(shadowOf(app).getNextStartedService());
            service.destroy();
        }
    }

    @Test
    public void pickLimitsAndPreviewByWidgetType() {
        WidgetActivity widgets = Robolectric.buildActivity(WidgetActivity.class).setup().get();
        until(() -> count(list(widgets, R.id.recycler_view_big)) == 2);
        // Without events nothing is picked, and saving says so.
        tapRow(list(widgets, R.id.recycler_view_mini), 0);
        AddWidgetMiniActivity none = Robolectric.buildActivity(AddWidgetMiniActivity.class, started(AddWidgetMiniActivity.class)).setup().get();
        // With no events the add screen says so as soon as it loads.
        until(() -> "请在首页添加事件！".equals(ShadowToast.getTextOfLatestToast()));
        tap(none.findViewById(R.id.tv_save));
        assertEquals("请选择事件", ShadowToast.getTextOfLatestToast());
        // Saving with nothing picked keeps the screen open.
        assertFalse(none.isFinishing());
        // Seven events, one more than the six-event limit checked below.
        for (int i = 1; i <= 7; i++) {
            addEvent("行" + i);
        }
        // Type 10 previews one event; type 31 lists up to six.
        tapRow(list(widgets, R.id.recycler_view_big), 0);
        // Big row 0 opens the one-event preview; row 1 opens the list preview.
        AddWidgetBigActivity ten = Robolectric.buildActivity(AddWidgetBigActivity.class, started(AddWidgetBigActivity.class)).setup().get();
        until(() -> count(list(ten, R.id.recycler_view)) == 7);
        assertEquals(View.VISIBLE, ten.findViewById(R.id.fl_ten).getVisibility());
        assertEquals(View.GONE, ten.findViewById(R.id.fl_thirty_one).getVisibility());
        tapRow(list(widgets, R.id.recycler_view_big), 1);
        AddWidgetBigActivity add = Robolectric.buildActivity(AddWidgetBigActivity.class, started(AddWidgetBigActivity.class)).setup().get();
        RecyclerView events = list(add, R.id.recycler_view);
        until(() -> count(events) == 7);
        assertEquals(View.GONE, add.findViewById(R.id.fl_ten).getVisibility());
        assertEquals(View.VISIBLE, add.findViewById(R.id.fl_thirty_one).getVisibility());
        // The first event is picked already; five more reach the limit of six, a seventh is refused.
        for (int i = 1; i <= 6; i++) {
            // Taps rows 1 to 6: rows 1 to 5 bring the picks to six, and the tap on row 6 is
            // refused.
            tapRow(events, i);
        }
        assertEquals("最多选择6个", ShadowToast.getTextOfLatestToast());
        List<?> rows = ((BaseQuickAdapter<?, ?>) events.getAdapter()).getData();
        assertFalse(((EventModel) rows.get(6)).isSelected());
        // The sixth row of the list preview is visible with six picks.
        assertEquals(View.VISIBLE, add.findViewById(R.id.ll_six_x).getVisibility());
        // Unpicking stops at the last picked event.
        for (int i = 0; i <= 5; i++) {
            tapRow(events, i);
        }
        assertTrue(((EventModel) rows.get(5)).isSelected());
        // With one pick left, the second row of the preview is hidden but keeps its space.
        assertEquals(View.INVISIBLE, add.findViewById(R.id.ll_two_x).getVisibility());
    }

    @Test
    public void servicesRefreshWhenSignedInAndOnTheManualFlag() throws InterruptedException {
        // Event 甲 is bound first, to mini template 201 and middle template 221; 乙 is bound later
        // by edits.
        String a = idOf(addEvent("甲"));
        String b = idOf(addEvent("乙"));
        bind("201", a);
        bind("221", a);
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int mini = widgets.createWidget(WidgetMiniProvider.class, R.layout.mini_appwidget_layout_init);
        int middle = widgets.createWidget(WidgetMiddleProvider.class, R.layout.middle_appwidget_layout_init);
        // Each widget is mapped to its size's one binding, as the services read it.
        SharePreferencesUtils.getInstance().putSP("SHARE_WIDGET_ID_EVENT_ID_IMG_MINI",
                JSONArray.toJSONString(List.of(new WidgetEventModel(mini, bindings("mini").get(0).getId(), ""))));
        SharePreferencesUtils.getInstance().putSP("SHARE_WIDGET_ID_EVENT_ID_IMG_MIDDLE",
                JSONArray.toJSONString(List.of(new WidgetEventModel(middle, bindings("middle").get(0).getId(), ""))));
        // Signed in, each service draws its bound widgets when it starts.
        ServiceController<WidgetMiniService> miniService = Robolectric.buildService(WidgetMiniService.class).create();
        ServiceController<WidgetMiddleService> middleService = Robolectric.buildService(WidgetMiddleService.class).create();
        // Both widgets must show 甲 before the edits.
        until(() -> shown(widgets, mini).startsWith("甲") && shown(widgets, middle).startsWith("甲"));

        // An edit sets the size's manual flag; the service refreshes once and clears it.
        for (MyBindEventModel bound : List.of(bindings("mini").get(0), bindings("middle").get(0))) {
            // Both bindings are moved to 乙 on the server; nothing redraws until the flags are set.
            ParamAddEventBindModel param = new ParamAddEventBindModel();
            param.setId(bound.getId());
            param.setRemindId(b);
            assertEquals(200, RequestNet.getApiUrl().requestModifyUserBindWidget(param).blockingFirst().getCode());
        }
        SharePreferencesUtils.getInstance().putBoolean("SHARE_WIDGET_MINI_MANUAL_UPDATE", true);
        SharePreferencesUtils.getInstance().putBoolean("SHARE_WIDGET_MIDDLE_MANUAL_UPDATE", true);
        // Both widgets then show 乙 and both flags are cleared.
        until(() -> shown(widgets, mini).startsWith("乙") && shown(widgets, middle).startsWith("乙"));
        assertFalse(SharePreferencesUtils.getInstance().getBoolean("SHARE_WIDGET_MINI_MANUAL_UPDATE"));
        assertFalse(SharePreferencesUtils.getInstance().getBoolean("SHARE_WIDGET_MIDDLE_MANUAL_UPDATE"));
        // Signed out, the flag waits for a user.
        com.talvidex.user.utils.CommonUtils.cleanBaseData();
        SharePreferencesUtils.getInstance().putBoolean("SHARE_WIDGET_MINI_MANUAL_UPDATE", true);
        // A real sleep, not a wait on a condition, since the check is that nothing changes in that
        // time.
        Thread.sleep(2500);
        // Still set: without a user the service leaves the flag for later.
        assertTrue(SharePreferencesUtils.getInstance().getBoolean("SHARE_WIDGET_MINI_MANUAL_UPDATE"));
        miniService.destroy();
        middleService.destroy();
    }

    private static String shown(ShadowAppWidgetManager widgets, int id) {
        TextView title = widgets.getViewFor(id).findViewById(R.id.tv_ten_title);
        // An empty text when the widget still has its init layout, so startsWith checks fail
        // instead of throwing.
        return title == null ? "" : title.getText().toString();
    }
}
