/*
 * Drives the account and app-password screens under Robolectric against the server from
 * startServer, tapping views reached through each screen's private binding field. Robolectric does
 * not launch the activities a tap starts. Tests therefore check the queued start intent with
 * started or assertStarts, then build that screen themselves with open. Replies arrive on
 * background threads, so checks wait with until or drain. The shared state is AppInfo and the
 * preferences store; settle runs before and after every test, so each test starts with pending
 * replies landed and no user stored.
 */
package com.talvidex.today;

import static com.talvidex.today.AppTestSupport.signInNewUser;
import static com.talvidex.today.AppTestSupport.startServer;
import static com.talvidex.today.AppTestSupport.tap;
import static com.talvidex.today.AppTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.solrelor.module_cdt.R;
import com.solrelor.module_cdt.activity.BindEmailActivity;
import com.solrelor.module_cdt.activity.CalculatorActivity;
import com.solrelor.module_cdt.activity.LockActivity;
import com.solrelor.module_cdt.activity.MainActivity;
import com.solrelor.module_cdt.activity.ModifyPasswordActivity;
import com.solrelor.module_cdt.activity.NewPasswordActivity;
import com.solrelor.module_cdt.activity.PasswordVerifyActivity;
import com.solrelor.module_cdt.activity.RecycleBinActivity;
import com.solrelor.module_cdt.activity.RegisterActivity;
import com.solrelor.module_cdt.activity.SettingPasswordActivity;
import com.solrelor.module_cdt.activity.UserInfoUseActivity;
import com.solrelor.module_cdt.activity.VipActivity;
import com.solrelor.module_cdt.databinding.ActivityBindEmailBinding;
import com.solrelor.module_cdt.databinding.ActivityLockBinding;
import com.solrelor.module_cdt.databinding.ActivityMainBinding;
import com.solrelor.module_cdt.databinding.ActivityModifyPasswordBinding;
import com.solrelor.module_cdt.databinding.ActivityNewPasswordBinding;
import com.solrelor.module_cdt.databinding.ActivityPasswordVerifyBinding;
import com.solrelor.module_cdt.databinding.ActivityRegisterBinding;
import com.solrelor.module_cdt.databinding.ActivitySettingPasswordBinding;
import com.solrelor.module_cdt.databinding.ActivityUserInfoUseBinding;
import com.solrelor.module_cdt.databinding.FragmentMineBinding;
import com.solrelor.module_cdt.fragment.MineFragment;
import com.solrelor.module_cdt.model.EmailModel;
import com.solrelor.module_cdt.net.RequestNet;
import com.talvidex.today.wxapi.WXEntryActivity;
import com.talvidex.user.FeedbackActivity;
import com.talvidex.user.LoginActivity;
import com.talvidex.user.ServiceActivity;
import com.talvidex.user.SplashActivity;
import com.talvidex.user.UserInfoActivity;
import com.talvidex.user.data.AppInfo;
import com.talvidex.user.net.BaseResponse;
import com.talvidex.user.net.MyObserver;
import com.talvidex.user.net.model.UserModel;
import com.talvidex.user.utils.CommonUtils;
import com.talvidex.user.utils.SpUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Account and app password jobs, run through the app's screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    private static final String PASSWORD = "secret12";

    /**
     * Answers still on their way from an earlier test (a user refresh stores the user it reads)
     * would land in the next one: let them land, then start signed out.
     */
    @Before
    @After
    public void settle() throws InterruptedException {
        startServer();
        drain();
        CommonUtils.cleanBaseData();
    }

    private static void drain() throws InterruptedException {
        // The 300 ms sleep gives background network threads time to post their replies. Idling the
        // main looper then runs those posted callbacks. A reply takes effect only after both
        // steps.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    private static <T> T binding(Object owner) throws Exception {
        // Walks up from the runtime class, since the field may be declared in a superclass. The
        // loop has no stop condition: if no class declares it, Object's superclass is null and the
        // next lookup throws NullPointerException.
        for (Class<?> c = owner.getClass(); ; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField("binding");
                f.setAccessible(true);
                return (T) f.get(owner);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
    }

    /** The activity started last (draining the queue), or null. */
    private static Intent started() {
        Intent last = null;
        // Reads and removes each queued start in turn, so the queue is empty afterwards and a
        // later call sees only starts made since.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            last = i;
        }
        return last;
    }

    private static void assertStarts(Class<?> type, View control) {
        // Empties the queue first so a start left over from setup cannot pass for one caused by
        // the tap. If the tap starts nothing, the check compares the expected name against null
        // and fails.
        started();
        tap(control);
        Intent intent = started();
        assertEquals(type.getName(), intent == null ? null : intent.getComponent().getClassName());
    }

    private static <A extends Activity> A open(Class<A> type) {
        // setup drives the activity through create, start and resume, so its views and binding are
        // ready on return.
        return Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    private static void tapExpectToast(View control, String toast) {
        // Reset so a matching toast from an earlier step cannot satisfy the wait.
        ShadowToast.reset();
        tap(control);
        until(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Taps the send button and returns the code the stand-in logs for this address. */
    private static String tapForCode(View send, String email) {
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // The code is read only from the server's printed line. The autoflushing stream makes each
        // print visible to the polling check at once.
        System.setOut(new PrintStream(log, true));
        String key = "code for " + email + ": ";
        try {
            tap(send);
            until(() -> log.toString().contains(key));
        } finally {
            // Restored in finally, so a timed-out wait does not leave System.out redirected for
            // later tests.
            System.setOut(out);
        }
        String text = log.toString();
        int at = text.indexOf(key) + key.length();
        return text.substring(at, at + 6);
    }

    /** A registered user with password PASSWORD, signed out again. */
    private static String register() {
        String email = signInNewUser();
        // Only local state is cleared; the account stays on the server, so later sign-ins with it
        // work.
        CommonUtils.cleanBaseData();
        return email;
    }

    private static int loginCode(String email) {
        EmailModel model = new EmailModel();
        model.setEmail(email);
        model.setPassword(PASSWORD);
        // Calls the login API directly, bypassing the screens, and blocks for the first reply.
        // After an account cancellation the tests expect 400 here.
        return RequestNet.getApiUrl().requestLoginByEmail(model).blockingFirst().getCode();
    }

    private static void signIn(LoginActivity login, String email, String password) throws Exception {
        // The sign-in screen uses the register layout's binding, so the same fields serve both
        // screens.
        ActivityRegisterBinding b = binding(login);
        b.etEmail.setText(email);
        b.etPassword.setText(password);
        tap(b.tvRegister);
    }

    /** The main screen on its mine tab, as a returning user who has seen the first-run guide sees it. */
    private static ActivityController<MainActivity> mainOnMineTab() throws Exception {
        // Stored before the activity is built, so MainActivity can read it during setup.
        SpUtils.getInstance().putSP("SHARE_PREFERENCE_GUIDE_PAGE", "SHARE_PREFERENCE_GUIDE_PAGE");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ActivityMainBinding tabs = binding(main.get());
        // The bar in view: the plain one, or the see-through one under an applied theme.
        tap(tabs.flAlpha.getVisibility() == View.VISIBLE ? tabs.llMineAlpha : tabs.llMine);
        return main;
    }

    private static FragmentMineBinding mine(ActivityController<MainActivity> main) throws Exception {
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            // Only a fragment whose view exists has a bound layout; fragments without a view are
            // skipped.
            if (f instanceof MineFragment && f.getView() != null) {
                return binding(f);
            }
        }
        throw new AssertionError("no mine tab");
    }

    /** The popup shown last over the activity. */
    private static View popup(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // Relies on each new popup being added as the decor view's last child; with several open,
        // only the newest is found.
        return decor.getChildAt(decor.getChildCount() - 1);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void signInFromTheMineTab() throws Exception {
        String email = register();
        ActivityController<MainActivity> main = mainOnMineTab();
        FragmentMineBinding mine = mine(main);
        assertEquals("您未登录", text(mine.tvNickName));
        assertStarts(LoginActivity.class, mine.tvNoLoginTips);
        LoginActivity login = open(LoginActivity.class);

        ShadowToast.reset();
        // A wrong password must leave no user stored; this is checked once the error toast
        // appears.
        signIn(login, email, "wrong-pass");
        until(() -> "邮箱或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(AppInfo.isLogin());

        signIn(login, email, PASSWORD);
        // A successful sign-in finishes the screen and stores the user, its id and type 2, the
        // normal-user value in UserModel.
        until(login::isFinishing);
        assertTrue(AppInfo.isLogin());
        assertEquals(AppInfo.getUuid(), SpUtils.getInstance().getSP("SHARE_PREFERENCE_USER_ID"));
        assertEquals(2, SpUtils.getInstance().getInt("SHARE_PREFERENCE_VIP_TYPE"));

        // Pausing and resuming makes the tab load the user again; the nickname appears once that
        // reply lands.
        main.pause().resume();
        until(() -> email.equals(text(mine.tvNickName)));
        assertEquals("普通用户", text(mine.tvVipStatus));

        // The ARouter path for sign-in is checked as well, separately from the tab's tap.
        ARouter.getInstance().build("/user/path/login").navigation();
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void signUpFromSignInThenSignIn() throws Exception {
        LoginActivity login = open(LoginActivity.class);
        // The title bar's right-hand text opens registration.
        assertStarts(RegisterActivity.class, ((ActivityRegisterBinding) binding(login)).commonTitle.tvRight);
        RegisterActivity register = open(RegisterActivity.class);
        ActivityRegisterBinding b = binding(register);
        // nanoTime gives an address not yet used on the server, across tests and runs.
        String email = "new" + System.nanoTime() + "@test.example";
        b.etEmail.setText(email);
        b.etVerifyCode.setText(tapForCode(b.tvSendVerifyCode, email));
        // Six characters, accepted here, while emailPasswordAndCodeChecks shows five and seventeen
        // refused.
        b.etPassword.setText("abc123");
        tapExpectToast(b.tvRegister, "注册成功");
        assertTrue(register.isFinishing());

        // The sign-in screen opened first is still alive, so the new account signs in through it.
        signIn(login, email, "abc123");
        until(login::isFinishing);
        assertEquals(email, AppInfo.userInfo.getEmail());
    }

    @Test
    public void profileShowsCopiesBindsWechatAndLogsOut() throws Exception {
        String email = signInNewUser();
        SpUtils.getInstance().putSP("SHARE_PREFERENCE_FIRST_COME_IN", "1");
        // A theme and its id are stored so that the logout checks below can see them cleared.
        SpUtils.getInstance().putSP("SHARE_PREFERENCE_THEME", "theme.png");
        SpUtils.getInstance().putInt("SHARE_PREFERENCE_THEME_ID", 7);
        ActivityController<MainActivity> main = mainOnMineTab();
        FragmentMineBinding mine = mine(main);
        until(() -> email.equals(text(mine.tvNickName)));
        assertStarts(UserInfoUseActivity.class, mine.tvNickName);
        UserInfoUseActivity profile = open(UserInfoUseActivity.class);
        ActivityUserInfoUseBinding b = binding(profile);
        String uuid = AppInfo.getUuid();
        // The id appears once the profile's user request returns.
        until(() -> uuid.equals(text(b.tvId)));
        assertEquals(email, text(b.tvEmail));

        tap(b.llCopy);
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clip = (ClipboardManager) profile.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(uuid, clip.getPrimaryClip().getItemAt(0).getText().toString());

        // WeChat is absent, so its SDK sends nothing; what WeChat would hand back goes to WXEntryActivity.
        started();
        tap(b.llWechat);
        assertNull(started());
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wx-" + uuid;
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(resp);
        // The test expects the code handed to WXEntryActivity to come back as the refreshed user's
        // union id, which confirms the bind.
        until(() -> resp.code.equals(AppInfo.userInfo.getWxUnionId()));

        tap(b.tvLogout);
        // Logout goes through a confirmation popup, tapped here through its confirm button.
        tap(popup(profile).findViewById(R.id.tv_confirm));
        until(() -> !AppInfo.isLogin());
        assertNull(AppInfo.userInfo);
        assertEquals("", SpUtils.getInstance().getSP("SHARE_PREFERENCE_USER_ID"));
        // Logout also clears the stored theme and theme id, and sends the app back to a
        // MainActivity.
        assertEquals("", SpUtils.getInstance().getSP("SHARE_PREFERENCE_THEME"));
        assertEquals(0, SpUtils.getInstance().getInt("SHARE_PREFERENCE_THEME_ID"));
        Intent back = started();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        ActivityController<MainActivity> fresh = Robolectric.buildActivity(MainActivity.class, back).setup();
        ActivityMainBinding tabs = binding(fresh.get());
        // With no theme stored, the plain tab bar shows, so llMine is the tab to tap.
        assertEquals(View.VISIBLE, tabs.flNormal.getVisibility());
        tap(tabs.llMine);
        assertEquals("您未登录", text(mine(fresh).tvNickName));
    }

    @Test
    public void cancelAccountFromTheProfileRoute() throws Exception {
        String email = signInNewUser();
        started();
        // Opens the profile by router path rather than by a tap; the route leads to
        // UserInfoActivity, which uses the same binding as UserInfoUseActivity.
        ARouter.getInstance().build("/user/path/userinfo").navigation();
        Intent intent = started();
        assertEquals(UserInfoActivity.class.getName(), intent.getComponent().getClassName());
        UserInfoActivity profile = Robolectric.buildActivity(UserInfoActivity.class, intent).setup().get();
        tap(((ActivityUserInfoUseBinding) binding(profile)).tvWriteOff);
        // The cancel row opens a popup, and the popup's own button confirms.
        tap(popup(profile).findViewById(R.id.tv_write_off));
        until(() -> !AppInfo.isLogin());
        // 400 from a direct login shows the account is gone on the server, not only signed out
        // locally.
        assertEquals(400, loginCode(email));
    }

    @Test
    public void wechatSignInThenBindEmailFromTheProfile() throws Exception {
        ActivityController<MainActivity> main = mainOnMineTab();
        FragmentMineBinding mine = mine(main);
        assertStarts(LoginActivity.class, mine.tvNoLoginTips);
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        // WeChat is absent, so its SDK sends nothing; what WeChat would hand back goes to WXEntryActivity.
        tap(login.get().findViewById(R.id.ll_wechat));
        SendAuth.Resp resp = new SendAuth.Resp();
        // A fresh code each run makes the sign-in land on a new WeChat account.
        resp.code = "wx-" + System.nanoTime();
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(resp);
        until(AppInfo::isLogin);
        // On resume the screen sees the stored user and finishes itself.
        login.pause().resume();
        assertTrue(login.get().isFinishing());
        // A WeChat account starts with an empty email, which the bind below fills.
        assertEquals("", AppInfo.userInfo.getEmail());

        main.pause().resume();
        until(() -> text(mine.tvNickName).startsWith("微信用户"));
        assertStarts(UserInfoUseActivity.class, mine.tvNickName);
        ActivityUserInfoUseBinding profile = binding(open(UserInfoUseActivity.class));
        // Waits until both have loaded, then expects the profile's WeChat line to match the tab's
        // nickname.
        until(() -> text(mine.tvNickName).equals(text(profile.tvBindWechat)));
        assertStarts(BindEmailActivity.class, profile.tvEmail);
        BindEmailActivity bind = open(BindEmailActivity.class);
        ActivityBindEmailBinding b = binding(bind);
        String email = "bound" + System.nanoTime() + "@test.example";
        b.etEmail.setText(email);
        b.etVerifyCode.setText(tapForCode(b.tvSendVerifyCode, email));
        tapExpectToast(b.tvBindEmail, "绑定成功");
        assertTrue(bind.isFinishing());
        // A newly opened profile loads the bound email from the server.
        ActivityUserInfoUseBinding again = binding(open(UserInfoUseActivity.class));
        until(() -> email.equals(text(again.tvEmail)));
    }

    @Test
    public void mineTabRowsOpenTheirScreens() throws Exception {
        ActivityController<MainActivity> main = mainOnMineTab();
        FragmentMineBinding mine = mine(main);
        // While signed out, each of these rows leads to sign-in instead of its own screen.
        for (View row : new View[]{mine.ivAvatar, mine.tvNickName, mine.llLock, mine.llRecycleBin, mine.llFeedback, mine.llSupport}) {
            assertStarts(LoginActivity.class, row);
        }
        String email = signInNewUser();
        main.pause().resume();
        until(() -> email.equals(text(mine.tvNickName)));
        assertEquals("普通用户", text(mine.tvVipStatus));
        // A normal user sees the upgrade row and not the yearly-VIP row.
        assertEquals(View.VISIBLE, mine.llToBeVip.getVisibility());
        assertEquals(View.GONE, mine.llVipYear.getVisibility());
        assertStarts(UserInfoUseActivity.class, mine.ivAvatar);
        assertStarts(RecycleBinActivity.class, mine.llRecycleBin);
        assertStarts(FeedbackActivity.class, mine.llFeedback);
        assertStarts(CalculatorActivity.class, mine.llCounter);
        assertStarts(VipActivity.class, mine.llToBeVip);
        assertStarts(ServiceActivity.class, mine.llService);
        // Not VIP: the lock row stays put.
        started();
        tap(mine.llLock);
        assertNull(started());
    }

    @Test
    public void appPasswordSetAskedAtStartChangeResetAndSwitchOff() throws Exception {
        String email = signInNewUser();
        ActivityController<MainActivity> main = mainOnMineTab();
        FragmentMineBinding mine = mine(main);
        until(() -> email.equals(text(mine.tvNickName)));
        // Lets the tab's user request land now. It stores the server's VIP type through
        // setBaseData and would otherwise overwrite the value written next.
        drain();
        // The stand-in's orders stay unpaid, so the stored VIP type stands in for a paid user.
        SpUtils.getInstance().putInt("SHARE_PREFERENCE_VIP_TYPE", 3);
        assertStarts(SettingPasswordActivity.class, mine.llLock);
        ActivityController<SettingPasswordActivity> setting = Robolectric.buildActivity(SettingPasswordActivity.class).setup();
        ActivitySettingPasswordBinding s = binding(setting.get());
        // The status reads "关闭" while no password is set and "开启" once one is saved.
        until(() -> "关闭".equals(text(s.tvPasswordTips)));

        assertStarts(NewPasswordActivity.class, s.llSwitch);
        NewPasswordActivity create = open(NewPasswordActivity.class);
        ActivityNewPasswordBinding n = binding(create);
        // Eight boxes, four for the password and four for its repeat; fill puts one digit per box.
        fill("1234", n.etOne, n.etTwo, n.etThree, n.etFour);
        fill("1235", n.etOneAgain, n.etTwoAgain, n.etThreeAgain, n.etFourAgain);
        tapExpectToast(n.tvSave, "两次密码输入不一致");
        // A mismatch clears the boxes, checked here on the first one.
        assertEquals("", text(n.etOne));
        // One digit and its repeat make no four-digit password, so nothing is saved.
        fill("11", n.etOne, n.etOneAgain);
        tapExpectToast(n.tvSave, "请输入完整密码");
        assertFalse(create.isFinishing());
        // The first four digits go to the password boxes and the last four to the repeat boxes, so
        // "12341234" sets 1234.
        fill("12341234", n.etOne, n.etTwo, n.etThree, n.etFour, n.etOneAgain, n.etTwoAgain, n.etThreeAgain, n.etFourAgain);
        tapExpectToast(n.tvSave, "密码设置成功");
        assertTrue(create.isFinishing());
        setting.pause().resume();
        until(() -> "开启".equals(text(s.tvPasswordTips)));

        // The next start asks for it: a wrong one is refused, the right one goes on to the main screen.
        LockActivity lock = Robolectric.buildActivity(LockActivity.class, start(LockActivity.class)).setup().get();
        // The splash went to the lock screen because the signed-in user now has the app password
        // on; its intent builds this screen.
        ActivityLockBinding k = binding(lock);
        for (View key : new View[]{k.tvOne, k.tvTwo, k.tvThree}) {
            tap(key);
        }
        ShadowToast.reset();
        // The fourth key completes the entry 1 2 3 5, which differs from 1234 and is refused.
        tap(k.tvFive);
        until(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(lock.isFinishing());
        for (View key : new View[]{k.tvOne, k.tvTwo, k.tvThree, k.tvFour}) {
            tap(key);
        }
        until(lock::isFinishing);
        // The right code finishes the lock screen and goes on to the main screen.
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());

        assertStarts(ModifyPasswordActivity.class, s.llModifyPassword);
        ModifyPasswordActivity modify = open(ModifyPasswordActivity.class);
        ActivityModifyPasswordBinding m = binding(modify);
        fill("55", m.etOne, m.etOneAgain);
        tapExpectToast(m.tvSave, "请输入四位密码");
        // The refused attempt left the password unchanged, so 1234 is still accepted.
        assertEquals(200, checkAppPassword("1234"));
        // A wrong current password changes nothing; the right one lets the new password through.
        fill("9999", m.etOneOrigin, m.etTwoOrigin, m.etThreeOrigin, m.etFourOrigin);
        fill("56785678", m.etOne, m.etTwo, m.etThree, m.etFour, m.etOneAgain, m.etTwoAgain, m.etThreeAgain, m.etFourAgain);
        tapExpectToast(m.tvSave, "密码错误");
        assertEquals(200, checkAppPassword("1234"));
        fill("1234", m.etOneOrigin, m.etTwoOrigin, m.etThreeOrigin, m.etFourOrigin);
        tapExpectToast(m.tvSave, "修改成功");
        // 200 for 5678 confirms the server now holds the new password.
        assertEquals(200, checkAppPassword("5678"));

        modify = open(ModifyPasswordActivity.class);
        // The forgot-password link opens email verification.
        assertStarts(PasswordVerifyActivity.class, ((ActivityModifyPasswordBinding) binding(modify)).tvForgetPassword);
        PasswordVerifyActivity verify = open(PasswordVerifyActivity.class);
        ActivityPasswordVerifyBinding v = binding(verify);
        v.etEmail.setText(email);
        v.etVerifyCode.setText(tapForCode(v.tvSendVerifyCode, email));
        started();
        tap(v.tvVerify);
        until(verify::isFinishing);
        // A verified email code finishes that screen and opens the one for setting a new password.
        assertEquals(NewPasswordActivity.class.getName(), started().getComponent().getClassName());

        // Tapping the switch while the password is on turns it off; the resume below confirms the
        // change was kept.
        tap(s.llSwitch);
        until(() -> "关闭".equals(text(s.tvPasswordTips)));
        setting.pause().resume();
        until(() -> "关闭".equals(text(s.tvPasswordTips)));
        // With the password off, start requires the splash to go straight to MainActivity.
        start(MainActivity.class);
    }

    /** Starts the app from its launcher, as a returning user, and returns where the start goes on to. */
    private static Intent start(Class<?> expected) {
        // Written before the splash is built, so it sees them from its first step.
        SpUtils.getInstance().putSP("SHARE_AGREEMENT", "SHARE_AGREEMENT");
        SpUtils.getInstance().putSP("SHARE_PREFERENCE_FIRST_COME_IN", "SHARE_PREFERENCE_FIRST_COME_IN");
        // Empties the queue so the next start seen comes from the splash.
        started();
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The splash may start its next screen only after an asynchronous reply. peek waits
        // without removing the intent, so started can still read it.
        until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = started();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    private static void fill(String digits, TextView... boxes) {
        for (int i = 0; i < boxes.length; i++) {
            // digits must have at least as many characters as there are boxes, or substring
            // throws; extra characters are ignored.
            boxes[i].setText(digits.substring(i, i + 1));
        }
    }

    private static int checkAppPassword(String password) {
        com.solrelor.module_cdt.model.UserModel model = new com.solrelor.module_cdt.model.UserModel();
        model.setPassword(password);
        // Checks a password through the API directly; the tests treat 200 as the password being
        // accepted.
        return RequestNet.getApiUrl().requestCheckPassword(model).blockingFirst().getCode();
    }

    @Test
    public void appInfoStateAndObserverCodes() {
        // Type 3, lifetime VIP, counts as VIP; type 2 does not.
        CommonUtils.setBaseData(new Gson().fromJson("{\"uuid\":\"u1\",\"type\":3}", UserModel.class));
        assertTrue(AppInfo.isLogin() && AppInfo.isVip());
        CommonUtils.setBaseData(new Gson().fromJson("{\"uuid\":\"u1\",\"type\":2}", UserModel.class));
        assertTrue(AppInfo.isLogin() && !AppInfo.isVip());

        // 301: no user named; 302: a user the server no longer knows. Both clear the stored user.
        String[] failed = new String[1];
        AppInfo.LoginCallback callback = new AppInfo.LoginCallback() {
            @Override
            public void success(UserModel model) {
                failed[0] = "ok";
            }

            @Override
            public void failed(String msg) {
                failed[0] = msg;
            }
        };
        // Clearing only the id is enough for the request to name no user.
        AppInfo.uuid = "";
        AppInfo.requestUserInfo(callback);
        until(() -> failed[0] != null);
        assertEquals("请先登录", failed[0]);
        // The failure also resets the stored VIP type to 0.
        assertEquals(0, SpUtils.getInstance().getInt("SHARE_PREFERENCE_VIP_TYPE"));
        assertNull(AppInfo.userInfo);

        signInNewUser();
        assertTrue(AppInfo.isLogin());
        failed[0] = null;
        AppInfo.requestUserInfo(callback);
        until(() -> failed[0] != null);
        assertEquals("ok", failed[0]);

        // The loginExit call goes straight to the API and leaves local state alone. The next
        // refresh then finds the stored user rejected.
        com.talvidex.user.net.RequestNet.getApiUrl().requestLoginExit(new UserModel()).blockingFirst();
        failed[0] = null;
        AppInfo.requestUserInfo(callback);
        until(() -> failed[0] != null);
        assertEquals("登录已失效，请重新登录", failed[0]);
        assertFalse(AppInfo.isLogin());
        assertEquals("", SpUtils.getInstance().getSP("SHARE_PREFERENCE_USER_ID"));

        // A failed connection reaches onFailure with a message, never a null response.
        BaseResponse<?>[] got = new BaseResponse<?>[1];
        // onError is called directly with an IOException, as a refused connection would raise.
        new MyObserver<Object>(RuntimeEnvironment.getApplication(), false) {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onFailure(Throwable e, BaseResponse<Object> response) {
                got[0] = response;
            }
        }.onError(new IOException("refused"));
        // The observer builds a response carrying the network-error message for onFailure.
        assertEquals("网络错误", got[0].getErrorMsg());
    }

    @Test
    public void emailPasswordAndCodeChecks() throws Exception {
        ActivityRegisterBinding r = binding(open(RegisterActivity.class));
        // The checks run in order: email present, email format, code present, code length,
        // password length.
        tapExpectToast(r.tvRegister, "请输入邮箱");
        r.etEmail.setText("not-an-email");
        tapExpectToast(r.tvSendVerifyCode, "邮箱格式错误");
        tapExpectToast(r.tvRegister, "邮箱格式错误");
        r.etEmail.setText("a@test.example");
        tapExpectToast(r.tvRegister, "请输入验证码");
        r.etVerifyCode.setText("1234567");
        // The code box keeps only six characters and drops the seventh.
        assertEquals("123456", text(r.etVerifyCode));
        r.etVerifyCode.setText("12345");
        tapExpectToast(r.tvRegister, "验证码格式错误");
        r.etVerifyCode.setText("123456");
        r.etPassword.setText("12345");
        // Both five and seventeen characters are refused as a password.
        tapExpectToast(r.tvRegister, "密码格式不正确");
        r.etPassword.setText("12345678901234567");
        tapExpectToast(r.tvRegister, "密码格式不正确");

        // The sign-in screen shares the register binding and the same email check, then asks for a
        // password.
        ActivityRegisterBinding l = binding(open(LoginActivity.class));
        l.etEmail.setText("bad@");
        tapExpectToast(l.tvRegister, "邮箱格式错误");
        l.etEmail.setText("a@test.example");
        tapExpectToast(l.tvRegister, "请输入密码");
    }
}
