/*
 * Drives the app's secondary screens end to end under Robolectric, against the local server that
 * AppTestSupport.startServer starts. Most tests tap through real activities and follow each
 * started Intent into the next built activity via next. They then check what the screen shows,
 * what the server returns or what was printed. setUp copies System.out into the log buffer so
 * tests can wait for lines printed during a request, and tearDown restores the original stream.
 * The helpers wait with until for views, rows, toasts and started activities or services before
 * acting, because the app loads data and starts screens asynchronously.
 */
package com.talvidex.today;

import static com.talvidex.today.AppTestSupport.assertServed;
import static com.talvidex.today.AppTestSupport.findText;
import static com.talvidex.today.AppTestSupport.signInNewUser;
import static com.talvidex.today.AppTestSupport.tap;
import static com.talvidex.today.AppTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solrelor.module_cdt.R;
import com.solrelor.module_cdt.activity.DataMoveActivity;
import com.solrelor.module_cdt.activity.JiaoChengActivity;
import com.solrelor.module_cdt.activity.JiaoChengDetailActivity;
import com.solrelor.module_cdt.activity.MainActivity;
import com.solrelor.module_cdt.activity.MessageListActivity;
import com.solrelor.module_cdt.activity.MyWidgetActivity;
import com.solrelor.module_cdt.activity.ThemeActivity;
import com.solrelor.module_cdt.activity.ThemeSelectActivity;
import com.solrelor.module_cdt.activity.UseTutorialActivity;
import com.solrelor.module_cdt.activity.UseTutorialDetailActivity;
import com.solrelor.module_cdt.activity.VideoViewActivity;
import com.solrelor.module_cdt.activity.VipActivity;
import com.solrelor.module_cdt.activity.WebViewActivity;
import com.solrelor.module_cdt.activity.WidgetActivity;
import com.solrelor.module_cdt.model.EventModel;
import com.solrelor.module_cdt.model.MessageModel;
import com.solrelor.module_cdt.model.UseTutorialModel;
import com.solrelor.module_cdt.net.RequestNet;
import com.solrelor.module_cdt.old.db.room.AppDataBase;
import com.solrelor.module_cdt.service.FloatingNoteService;
import com.solrelor.module_cdt.utils.SharePreferencesUtils;
import com.talvidex.today.demo.ClockDateDemo;
import com.talvidex.today.demo.DateLoopDemo;
import com.talvidex.today.demo.HelloFailureDemo;
import com.talvidex.today.demo.MixedDemo;
import com.talvidex.today.demo.TimeCheckDemo;
import com.talvidex.today.wxapi.WXPayEntryActivity;
import com.talvidex.user.AboutActivity;
import com.talvidex.user.FeedbackActivity;
import com.talvidex.user.LessVipActivity;
import com.talvidex.user.LoginActivity;
import com.talvidex.user.ServiceActivity;
import com.talvidex.user.net.model.ParamBaseModel;
import com.talvidex.user.model.SubmitFeedbackTask;
import com.talvidex.user.model.UserViewModel;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.util.DataSource;

/**
 * VIP, themes, messages, feedback, tutorials and web pages, about and service, the floating note,
 * old local data and the demo classes, each from where the app opens it, against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ExtrasTest {

    /**
     * Captured in setUp from RuntimeEnvironment, so it is the application Robolectric created for
     * the current test; the shadow of it records every activity and service start the app makes.
     */
    private Application app;
    /** What the stand-in (and anything else) printed during the test. */
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    /**
     * The real System.out, kept so the tee can forward to it and tearDown can put it back.
     */
    private PrintStream out;

    @Before
    public void setUp() {
        // The server must be running before anything below builds the app's network clients, since
        // base() and every request read its address.
        AppTestSupport.startServer();
        app = RuntimeEnvironment.getApplication();
        // The two preference keys are set to non-empty values before any screen is built;
        // oldDataFoundAfterGuideMovesToServer clears the guide key to make the guide appear, so
        // these values keep the first-run screens out of the other tests.
        SharePreferencesUtils.getInstance().putSP("SHARE_PREFERENCE_FIRST_COME_IN", "SHARE_PREFERENCE_FIRST_COME_IN");
        SharePreferencesUtils.getInstance().putSP("SHARE_PREFERENCE_GUIDE_PAGE", "SHARE_PREFERENCE_GUIDE_PAGE");
        out = System.out;
        // Each byte goes both to log and to the real stream, and the PrintStream is created with
        // autoflush, so text printed by the app is in log as soon as a println finishes and until
        // loops can see it.
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                log.write(b);
                out.write(b);
            }
        }, true));
    }

    @After
    public void tearDown() {
        // Without this restore, the next test's setUp would wrap this test's tee, and output would
        // keep piling into an old buffer.
        System.setOut(out);
    }

    /** The app's base URL, read once the stand-in runs. */
    private static String base() {
        // Fully qualified because the imported RequestNet is the module_cdt one; this reads the
        // user module's client address.
        return com.talvidex.user.net.RequestNet.BASE_URL;
    }

    private MainActivity main() {
        // setup() runs create, start and resume; the until then waits for the main layout to be
        // inflated, because findViewById returns null before that.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        until(() -> main.findViewById(R.id.ll_theme) != null);
        return main;
    }

    /** The main screen with its mine tab opened from the bottom bar. */
    private MainActivity mine() {
        MainActivity main = main();
        // Any test that needs the mine tab goes through here, so its buttons exist before the
        // caller looks them up.
        tap(main.findViewById(R.id.ll_mine));
        return main;
    }

    /** The view once the app has shown it and laid it out. */
    private static View laidOut(View view) {
        // Taps in these tests need a view that is both shown and laid out with a width; a view
        // with zero size cannot receive the tap.
        until(() -> view.isShown() && view.getWidth() > 0);
        return view;
    }

    /** The next screen the app starts, which must be of this type, built and shown. */
    private <T extends Activity> T next(Class<T> type) {
        // peek waits without consuming, and getNext then removes the Intent from the queue, so two
        // next calls in a row check two different starts in order.
        until(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Fails the test if the app started a different screen than expected; the Intent is then
        // reused so the new activity sees the same extras.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String text(Activity screen, int id) {
        // The view must be a TextView or subclass; any other view type throws ClassCastException
        // here.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Taps a list row once it is laid out with a size. */
    private static void tapRow(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null until the row is bound, and a bound row
        // can still have height 0 before layout, so both are checked.
        until(() -> list.findViewHolderForAdapterPosition(position) != null
                && list.findViewHolderForAdapterPosition(position).itemView.getHeight() > 0);
        tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    private static void waitText(View root, String text) {
        // findText searches the view tree under root, so this also works for text in rows that
        // only appear after a network response.
        until(() -> findText(root, text) != null);
    }

    private static void tapPopup(Activity screen, int id) {
        // Looks in the screen's own window decor view, so the wanted view must be in that window's
        // hierarchy; the wait covers views that are added or made visible only after a tap.
        View decor = screen.getWindow().getDecorView();
        until(() -> decor.findViewById(id) != null && decor.findViewById(id).isShown());
        tap(decor.findViewById(id));
    }

    private static void waitToast(String text) {
        // String.valueOf turns a missing toast's null into the text "null", so the comparison
        // never throws while no toast has been shown yet.
        until(() -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    /** The signed-in user's VIP type on the server (2 = not VIP). */
    private static int userType() {
        // blockingFirst waits for the server's answer on the calling thread, so the type is read
        // from the server rather than from any state the app has cached.
        return com.talvidex.user.net.RequestNet.getApiUrl().requestUserInfo(new ParamBaseModel()).blockingFirst().getData().getType();
    }

    /** The web page shows this title, loaded its URL under the base URL, and the stand-in serves it. */
    private static void assertPage(WebViewActivity page, String title, String file) throws Exception {
        assertEquals(title, text(page, R.id.tv_common_title));
        // The loaded URL has to be the named file under static/html/, and assertServed also checks
        // that the server answers it with the given title.
        assertServed("static/html/" + file, shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl(), title);
    }

    @Test
    public void vipFromMineTabOrdersUnpaidAndOpensItsAgreement() throws Exception {
        // A fresh account is signed in first, since the order flow below needs a user.
        signInNewUser();
        tap(mine().findViewById(R.id.ll_to_be_vip));
        VipActivity vip = next(VipActivity.class);
        // The discounted price is filled in after the price list loads, so the test waits on it
        // before reading the other two prices, which arrive in the same response.
        until(() -> "25".equals(text(vip, R.id.tv_right_discount_price)));
        assertEquals("68", text(vip, R.id.tv_vip_price));
        assertEquals("38", text(vip, R.id.tv_right_price));
        tap(vip.findViewById(R.id.ll_right));
        tap(vip.findViewById(R.id.tv_to_be_vip));
        tapPopup(vip, R.id.ll_wechat);
        // The server prints this line when an order is created; the order stays unpaid because no
        // payment result is ever sent, and the next assertion confirms the user is still type 2.
        until(() -> log.toString().contains("placed for weixin, status UNPAID"));
        assertEquals(2, userType());

        tap(vip.findViewById(R.id.tv_vip_agreement));
        assertPage(next(WebViewActivity.class), "VIP会员服务协议", "vipProtect.html");
    }

    @Test
    public void lessVipByRouteOrdersAndHearsWeChatPayResult() {
        signInNewUser();
        // Opens the screen by its ARouter path rather than by a tap, so the route table is what
        // maps the path to LessVipActivity.
        ARouter.getInstance().build("/user/path/vip").navigation();
        LessVipActivity vip = next(LessVipActivity.class);
        View root = vip.getWindow().getDecorView();
        waitText(root, "¥68");
        assertNotNull(findText(root, "年度VIP"));
        tap(vip.findViewById(R.id.tv_to_be_vip));
        until(() -> log.toString().contains("placed for weixin, status UNPAID"));

        // WeChat's SDK hands its answer to the app's WXPayEntryActivity: the user backed out of paying.
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // onResp is called directly on a freshly built entry activity, just as the pay SDK would
        // hand over a result; ERR_USER_CANCEL has to produce the failure toast and leave the VIP
        // screen open.
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(resp);
        waitToast("支付失败");
        assertFalse(vip.isFinishing());
        assertEquals(2, userType());
    }

    @Test
    public void vipNeedsLoginAndAlipayLeavesOrderUnpaid() {
        // No user is signed in yet, so the VIP screen can load prices but ordering has to send the
        // user to LoginActivity.
        tap(main().findViewById(R.id.iv_vip));
        VipActivity guest = next(VipActivity.class);
        until(() -> "68".equals(text(guest, R.id.tv_vip_price)));
        tap(guest.findViewById(R.id.tv_to_be_vip));
        next(LoginActivity.class);

        signInNewUser();
        // Built directly instead of through a tap, because the earlier start was already consumed
        // by next(LoginActivity).
        VipActivity vip = Robolectric.buildActivity(VipActivity.class).setup().get();
        until(() -> "68".equals(text(vip, R.id.tv_vip_price)));
        tap(vip.findViewById(R.id.tv_to_be_vip));
        tapPopup(vip, R.id.ll_alipay);
        until(() -> log.toString().contains("placed for alipay, status UNPAID"));
        // The alipay order is created unpaid and the app reports failure with a toast, and the
        // user stays type 2 on the server.
        waitToast("支付失败");
        assertEquals(2, userType());
    }

    @Test
    public void freeThemeAppliedFromMineTabShowsMainInItsAlphaBar() {
        signInNewUser();
        tap(mine().findViewById(R.id.ll_theme));
        ThemeActivity themes = next(ThemeActivity.class);
        // Row 0 is the free theme; applying it restarts MainActivity rather than showing any VIP
        // prompt.
        tapRow(themes.findViewById(R.id.recycler_view), 0);
        ThemeSelectActivity select = next(ThemeSelectActivity.class);
        assertEquals("晴空蓝", text(select, R.id.tv_name));
        tap(laidOut(select.findViewById(R.id.ll_set_theme)));
        MainActivity themed = next(MainActivity.class);
        // The applied theme is saved in two places: its id as an int and a file path whose file
        // has to exist on disk.
        assertEquals(1, SharePreferencesUtils.getInstance().getSPInt("SHARE_PREFERENCE_THEME_ID"));
        assertTrue(new java.io.File(SharePreferencesUtils.getInstance().getSP("SHARE_PREFERENCE_THEME")).isFile());
        assertEquals(View.VISIBLE, themed.findViewById(R.id.fl_alpha).getVisibility());
    }

    @Test
    public void themeNeedsLoginAndPaidThemeOffersVip() throws Exception {
        ThemeActivity guest = Robolectric.buildActivity(ThemeActivity.class).setup().get();
        // Even row 1 requires login first for a guest, before any price check.
        tapRow(guest.findViewById(R.id.recycler_view), 1);
        next(LoginActivity.class);

        signInNewUser();
        ThemeActivity themes = Robolectric.buildActivity(ThemeActivity.class).setup().get();
        tapRow(themes.findViewById(R.id.recycler_view), 1);
        ThemeSelectActivity select = next(ThemeSelectActivity.class);
        assertEquals("樱花粉", text(select, R.id.tv_name));
        tap(laidOut(select.findViewById(R.id.ll_set_theme)));
        // Row 1 is a paid theme; setting it shows the VIP offer instead, and the stored theme id
        // stays 0 because nothing was applied.
        waitText(select.getWindow().getDecorView(), "终身VIP ¥68");
        assertEquals(0, SharePreferencesUtils.getInstance().getSPInt("SHARE_PREFERENCE_THEME_ID"));
        // The agreement link and the buy button are inside the offer popup, so they are reached
        // through the select screen's decor view.
        tapPopup(select, R.id.tv_vip_agreement);
        assertPage(next(WebViewActivity.class), "VIP会员服务协议", "vipProtect.html");
        tapPopup(select, R.id.ll_right);
        next(VipActivity.class);
    }

    @Test
    public void messageTapSendsReadStateAndOpensItsPage() {
        signInNewUser();
        tap(mine().findViewById(R.id.fl_message));
        MessageListActivity messages = next(MessageListActivity.class);
        RecyclerView list = messages.findViewById(R.id.recycler_view);
        waitText(list, "欢迎使用倒数日");
        // The server seeds two messages for a new user; the wait above ensures the list has loaded
        // before the size is checked.
        assertEquals(2, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        tapRow(list, 0);
        WebViewActivity page = next(WebViewActivity.class);
        assertEquals("欢迎使用倒数日", text(page, R.id.tv_common_title));
        // The page loads an image URL from the message record, resolved against the base URL,
        // instead of an HTML page.
        assertEquals(base() + "img/5E78FF.png",
                shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        // The read state is sent in the background after the tap, so the test keeps asking the
        // server until the first message's status turns 1.
        until(() -> RequestNet.getApiUrl().requestMessageList(new MessageModel())
                .blockingFirst().getData().getRecords().get(0).getStatus() == 1);
    }

    @Test
    public void feedbackFromMineTabIsStoredOnServer() {
        signInNewUser();
        tap(mine().findViewById(R.id.ll_feedback));
        FeedbackActivity feedback = next(FeedbackActivity.class);
        RecyclerView types = feedback.findViewById(R.id.recycler_view);
        waitText(types, "使用问题");
        tapRow(types, 1);
        tap(feedback.findViewById(R.id.tv_confirm));
        // Confirming with an empty description is rejected at once with a toast, before any
        // request is sent.
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.et_desc)).setText("好".repeat(205));
        assertEquals("200/200", text(feedback, R.id.tv_count));
        ((EditText) feedback.findViewById(R.id.et_phone_number)).setText("13800000000");
        tap(feedback.findViewById(R.id.tv_confirm));
        waitToast("反馈成功");
        assertTrue(feedback.isFinishing());
        // Row 1 of the type list is sent as feedbackTypeId "2", and the phone number goes out in
        // linkType.
        assertTrue(log.toString().contains("\"feedbackTypeId\":\"2\",\"content\":\"" + "好".repeat(200)
                + "\",\"linkType\":\"13800000000\""));
    }

    @Test
    public void feedbackRouteLoginGateAndSubmitTask() {
        // Without a signed-in user the feedback button leads to LoginActivity.
        tap(mine().findViewById(R.id.ll_feedback));
        next(LoginActivity.class);

        signInNewUser();
        ARouter.getInstance().build("/user/path/feedback").navigation();
        next(FeedbackActivity.class);

        UserViewModel model = new UserViewModel();
        // The task is driven without a screen: type 3 and an empty contact go straight to the
        // server, and the result reaches the model's LiveData.
        new SubmitFeedbackTask("按钮太小", "", 3, model).submit();
        until(() -> Boolean.TRUE.equals(model.getFeedbackResult().getValue()));
        assertTrue(log.toString().contains("\"feedbackTypeId\":\"3\",\"content\":\"按钮太小\",\"linkType\":\"\""));
    }

    @Test
    public void tutorialsFromMineTabOpenDetailAndService() {
        tap(mine().findViewById(R.id.ll_video_intro));
        // UseTutorialActivity finishes as soon as it starts, after starting JiaoChengActivity,
        // which the next call picks up.
        assertTrue(next(UseTutorialActivity.class).isFinishing());
        JiaoChengActivity menu = next(JiaoChengActivity.class);
        tap(menu.findViewById(R.id.llWxRemind));
        JiaoChengDetailActivity detail = next(JiaoChengDetailActivity.class);
        assertEquals("微信提醒", text(detail, R.id.tv_common_title));
        // The detail screen has to show an image for the chosen topic, not only a title.
        assertNotNull(((ImageView) detail.findViewById(R.id.ivDetail)).getDrawable());
        tap(menu.findViewById(R.id.llService));
        next(ServiceActivity.class);
    }

    @Test
    public void tutorialVideosPlayTheirUrls() throws Exception {
        signInNewUser();
        UseTutorialModel course = RequestNet.getApiUrl().requestVideoList(new UseTutorialModel())
                .blockingFirst().getData().getRecords().get(0);
        // MediaInfo(83000, 0) gives that URL a duration of 83000 ms, so the player shows 1 minute
        // 23 seconds as 01:23.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(course.getHelpVideoUrl()), new ShadowMediaPlayer.MediaInfo(83000, 0));
        Bundle extras = new Bundle();
        // The course is passed as a Serializable extra under "data", the same way the app starts
        // this screen.
        extras.putSerializable("data", course);
        UseTutorialDetailActivity detail = Robolectric.buildActivity(UseTutorialDetailActivity.class,
                new Intent().putExtras(extras)).setup().get();
        assertEquals("如何添加桌面小组件", text(detail, R.id.tv_common_title));
        assertServed("h5/widget-help.html", shadowOf((WebView) detail.findViewById(R.id.advance_web_view)).getLastLoadedUrl(),
                "如何添加桌面小组件");
        waitText(detail.getWindow().getDecorView(), "01:23");

        // My widgets' tutorial video, from the widget page.
        String video = base() + "video/my-widget.mp4";
        // A 45000 ms duration is registered for the widget video, shown as 00:45 once the player
        // loads it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video), new ShadowMediaPlayer.MediaInfo(45000, 0));
        tap(main().findViewById(R.id.iv_widget));
        tap(next(WidgetActivity.class).findViewById(R.id.ll_my_widget));
        MyWidgetActivity widgets = next(MyWidgetActivity.class);
        // The tap is repeated on each poll until some start is recorded, so the test does not
        // depend on how many taps the screen needs first.
        until(() -> {
            tap(widgets.findViewById(R.id.tv_right));
            return shadowOf(app).peekNextStartedActivity() != null;
        });
        VideoViewActivity player = next(VideoViewActivity.class);
        waitText(player.getWindow().getDecorView(), "00:45");
    }

    @Test
    public void agreementPagesOpenFromMineTab() throws Exception {
        MainActivity main = mine();
        tap(main.findViewById(R.id.ll_user_pro));
        // Each agreement row opens a WebViewActivity with its own title and HTML file under the
        // base URL.
        assertPage(next(WebViewActivity.class), "用户协议", "userAgreement.html");
        tap(main.findViewById(R.id.ll_protocol));
        assertPage(next(WebViewActivity.class), "隐私政策", "privacyPolicy.html");
    }

    @Test
    public void aboutShowsIconNameVersionAndServiceOpensByRoute() {
        MainActivity main = mine();
        tap(main.findViewById(R.id.ll_about));
        AboutActivity about = next(AboutActivity.class);
        assertEquals("今日事", text(about, R.id.tv_name));
        // The version and logo views come from the lib_user module's R class, not from
        // module_cdt's.
        assertEquals("版本 2.1.6.300", text(about, com.talvidex.lib_user.R.id.tv_version));
        assertNotNull(((ImageView) about.findViewById(com.talvidex.lib_user.R.id.iv_logo)).getDrawable());
        tap(main.findViewById(R.id.ll_service));
        ServiceActivity service = next(ServiceActivity.class);
        assertNotNull(findText(service.getWindow().getDecorView(), "联系客服"));
    }

    /** The start of FloatingNoteService among the services started so far, or null. */
    private Intent floatService() {
        Intent start;
        do {
            // Each call removes one recorded start from the queue and skips those of other
            // services, so the method returns the first FloatingNoteService start not yet taken,
            // or null once the queue is empty.
            start = shadowOf(app).getNextStartedService();
        } while (start != null && !FloatingNoteService.class.getName().equals(start.getComponent().getClassName()));
        return start;
    }

    private static void touch(View view, int action, float x, float y) {
        // Down and event time are both set to now, and the final 0 is the meta state, which is
        // enough for the view's touch listener to see one gesture.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void floatingNoteListsEventsAndClosesOnRemoveIcon() {
        signInNewUser();
        EventModel event = new EventModel();
        event.setRemindTitle("期末考试");
        event.setRemindDate("2030-01-01");
        // An event is stored on the server first so the note has something to list.
        RequestNet.getApiUrl().requestAddEvent(event).blockingFirst();
        // With overlay permission granted, the float button starts the service and finishes
        // MainActivity instead of asking for permission.
        ShadowSettings.setCanDrawOverlays(true);
        MainActivity main = main();
        tap(main.findViewById(R.id.iv_float));
        assertTrue(main.isFinishing());
        // The service is built with the Intent the app sent, then created and started, so it adds
        // its windows as it would on a device.
        FloatingNoteService service = Robolectric.buildService(FloatingNoteService.class, floatService()).create().startCommand(0, 1).get();
        ShadowWindowManagerImpl windows = Shadow.extract(service.getSystemService(Context.WINDOW_SERVICE));
        View bubble = windows.getViews().stream().filter(v -> v instanceof ImageView).findFirst().get();
        tap(bubble);
        View note = windows.getViews().stream().filter(v -> v.findViewById(R.id.todo_list) != null).findFirst().get();
        waitText(note, "期末考试");

        // Dragged onto the remove icon, the bubble closes its service.
        WindowManager.LayoutParams at = (WindowManager.LayoutParams) bubble.getLayoutParams();
        float density = service.getResources().getDisplayMetrics().density;
        // dp are converted to pixels with rounding: at density 1.5, 50 * 1.5 + 0.5 = 75.5, which
        // becomes 75.
        int size = (int) (50 * density + 0.5f);
        int remove = (int) (70 * density + 0.5f);
        touch(bubble, MotionEvent.ACTION_DOWN, at.x, at.y);
        // The move puts the bubble's top-left where a size square sits centred in a remove square
        // whose top is remove plus 32dp above the bottom; at density 1 on a 320 by 470 screen that
        // is x 135, y 470 - 70 - 32 + 10 = 378.
        touch(bubble, MotionEvent.ACTION_MOVE, (service.getResources().getDisplayMetrics().widthPixels - size) / 2f,
                service.getResources().getDisplayMetrics().heightPixels - remove - (int) (32 * density + 0.5f) + (remove - size) / 2f);
        touch(bubble, MotionEvent.ACTION_UP, 0, 0);
        // The drop itself, not the coordinates of the up event, has to make the service call
        // stopSelf.
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void floatWithoutOverlayPermissionAsksForIt() {
        ShadowSettings.setCanDrawOverlays(false);
        MainActivity main = main();
        tap(main.findViewById(R.id.iv_float));
        Dialog tips = ShadowDialog.getLatestDialog();
        // Without permission, tapping the float button shows a dialog instead of starting the
        // service.
        assertNotNull(findText(tips.getWindow().getDecorView(), "需要申请桌面浮窗权限，确定同意？"));
        tap(findText(tips.getWindow().getDecorView(), "确定"));
        // Confirming opens the system overlay permission screen, while MainActivity stays open and
        // no FloatingNoteService start is recorded.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(app).getNextStartedActivity().getAction());
        assertFalse(main.isFinishing());
        assertNull(floatService());
    }

    private void seedOldData(String... texts) {
        // The same database name the app opens is used; main-thread queries are allowed only here
        // for seeding, and closing the database lets the app open the file itself.
        AppDataBase db = Room.databaseBuilder(app, AppDataBase.class, "app.db").allowMainThreadQueries().build();
        for (String text : texts) {
            db.getOpenHelper().getWritableDatabase().execSQL(
                    "INSERT INTO TodayModel (text, time, wxRemind) VALUES (?, '2020-05-01', 1)", new Object[]{text});
        }
        db.close();
    }

    @Test
    public void oldDataFoundAfterGuideMovesToServer() {
        signInNewUser();
        seedOldData("妈妈生日", "结婚纪念日");
        // Clearing this key makes the guide appear again on the next MainActivity.
        SharePreferencesUtils.getInstance().putSP("SHARE_PREFERENCE_GUIDE_PAGE", "");
        MainActivity main = main();
        // Six taps on the first guide image step through the guide; only after that does the
        // old-data prompt appear.
        for (int i = 0; i < 6; i++) {
            tap(main.findViewById(R.id.iv_guide_first));
        }
        until(() -> ShadowDialog.getLatestDialog() != null);
        View tips = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(findText(tips, "检测到旧版本数据，是否迁移？"));
        tap(findText(tips, "确定"));
        DataMoveActivity move = next(DataMoveActivity.class);
        RecyclerView rows = move.findViewById(com.talvidex.lib_user.R.id.rvDataList);
        waitText(rows, "结婚纪念日");
        tap(move.findViewById(com.talvidex.lib_user.R.id.tvSync));
        waitToast("迁移完成");
        // Both seeded titles must now be among the server's events; other events may be there too,
        // so containsAll is used.
        assertTrue(RequestNet.getApiUrl().requestEventList(new EventModel()).blockingFirst().getData().getRecords().stream()
                .map(EventModel::getRemindTitle).collect(Collectors.toList()).containsAll(List.of("妈妈生日", "结婚纪念日")));
        // After the move the local list is emptied and the empty-state view appears.
        until(() -> move.findViewById(com.talvidex.lib_user.R.id.tvNoData).getVisibility() == View.VISIBLE);
    }

    @Test
    public void noOldDataFromMineTabShowsEmptyState() {
        tap(mine().findViewById(R.id.llOldData));
        DataMoveActivity move = next(DataMoveActivity.class);
        // With nothing seeded, the screen hides its sync button, so waiting for GONE shows the
        // check has finished.
        until(() -> move.findViewById(com.talvidex.lib_user.R.id.tvSync).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, move.findViewById(com.talvidex.lib_user.R.id.tvNoData).getVisibility());
    }

    @Test
    public void demoClassesPrintHelloAndThrowTheirFailure() throws Exception {
        // Each demo class needs a public no-argument constructor; its declared methods are then
        // chosen by name prefix, and any other methods are skipped.
        for (Class<?> demo : new Class<?>[]{ClockDateDemo.class, DateLoopDemo.class, HelloFailureDemo.class, MixedDemo.class, TimeCheckDemo.class}) {
            Object instance = demo.getDeclaredConstructor().newInstance();
            for (Method method : demo.getDeclaredMethods()) {
                method.setAccessible(true);
                // Reset before every method, so an assertion sees only the output of that one
                // call.
                log.reset();
                if (method.getName().startsWith("printHello")) {
                    // The printHello methods are static with one parameter; the cast passes a
                    // single null argument instead of a null argument array.
                    method.invoke(null, (Object) null);
                    assertEquals("Hello" + System.lineSeparator(), log.toString());
                } else if (method.getName().startsWith("throwWrappedFailure")) {
                    try {
                        method.invoke(instance);
                        fail(method.getName());
                    } catch (InvocationTargetException e) {
                        // The thrown exception reaches the test wrapped in
                        // InvocationTargetException, and the exception the method threw itself
                        // wraps a cause whose message must be exactly "Failed".
                        assertEquals("Failed", e.getCause().getCause().getMessage());
                    }
                }
            }
        }
    }
}
