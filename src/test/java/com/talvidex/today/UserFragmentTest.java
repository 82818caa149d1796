/*
 * Hosts the user library's UserFragment in a bare FragmentActivity and taps its rows, checking
 * which screen each tap starts, first signed out and then after signInNewUser. The opens helper
 * taps a view, waits for a recorded activity start and removes it from the queue, so each check
 * begins with nothing pending. Signed out, most rows lead to login or to fixed pages, feedback
 * only shows a toast, and the rating row asks an installed store for this app's page. Signed in,
 * the page shows the user's name and plain status, and the avatar, name, feedback and VIP rows
 * open their own screens.
 */
package com.talvidex.today;

import static com.talvidex.today.AppTestSupport.signInNewUser;
import static com.talvidex.today.AppTestSupport.tap;
import static com.talvidex.today.AppTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.solrelor.module_cdt.activity.WebViewActivity;
import com.talvidex.lib_user.R;
import com.talvidex.user.AboutActivity;
import com.talvidex.user.FeedbackActivity;
import com.talvidex.user.LessVipActivity;
import com.talvidex.user.LoginActivity;
import com.talvidex.user.ServiceActivity;
import com.talvidex.user.UserInfoActivity;
import com.talvidex.user.data.AppInfo;
import com.talvidex.user.fgt.UserFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The user library's page, UserFragment, in a plain FragmentActivity as an app that shows it
 * would host it (README), its rows tapped signed out and signed in.
 */
@RunWith(RobolectricTestRunner.class)
public class UserFragmentTest {

    private Application app;

    @Before
    public void setUp() {
        AppTestSupport.startServer();
        app = RuntimeEnvironment.getApplication();
    }

    /** The user page in a plain FragmentActivity, added as README shows. */
    private FragmentActivity page() {
        // The host activity is fully set up first; commitNow then adds the fragment at once
        // instead of on a later loop pass.
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        page.getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, new UserFragment())
                .commitNow();
        // ll_about being shown means the fragment's layout is in place and visible, so taps below
        // can land.
        until(() -> page.findViewById(R.id.ll_about) != null && page.findViewById(R.id.ll_about).isShown());
        return page;
    }

    /** Taps the view and checks that it opened a screen of this type. */
    private void opens(View view, Class<? extends Activity> type) {
        tap(view);
        until(() -> shadowOf(app).peekNextStartedActivity() != null);
        // Removing the intent here keeps a later peek, such as the one after the feedback tap,
        // from seeing this start.
        assertEquals(type.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    private static String text(Activity page, int id) {
        // The id must name a TextView, else the cast fails.
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void signedOutRowsOpenLoginVipServiceAboutPagesAndStore() {
        Activity page = page();
        assertEquals("您未登录", text(page, R.id.tv_nick_name));
        // Both the tip and the avatar lead to the login screen while signed out.
        opens(page.findViewById(R.id.tv_no_login_tips), LoginActivity.class);
        opens(page.findViewById(R.id.iv_avatar), LoginActivity.class);
        tap(page.findViewById(R.id.ll_feedback));
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        // The feedback tap started nothing, and the earlier opens calls left the queue empty, so
        // this peek returns null.
        assertNull(shadowOf(app).peekNextStartedActivity());
        opens(page.findViewById(R.id.llToVip), LessVipActivity.class);
        opens(page.findViewById(R.id.ll_service), ServiceActivity.class);
        opens(page.findViewById(R.id.ll_about), AboutActivity.class);
        // Both agreement rows open the web view screen; which page each loads is not checked here.
        opens(page.findViewById(R.id.ll_user_pro), WebViewActivity.class);
        opens(page.findViewById(R.id.ll_protocol), WebViewActivity.class);

        // 给个好评 opens the app's page in an installed store.
        PackageInfo store = new PackageInfo();
        store.packageName = "com.tencent.android.qqdownloader";
        shadowOf(app.getPackageManager()).installPackage(store);
        tap(page.findViewById(R.id.ll_comment));
        Intent market = shadowOf(app).getNextStartedActivity();
        assertEquals("com.tencent.android.qqdownloader", market.getPackage());
        assertEquals("market://details?id=" + app.getPackageName(), market.getDataString());
    }

    @Test
    public void signedInShowsTheUserAndOpensProfileFeedbackAndVip() {
        // Signing in happens before the page is built, so the fragment starts out with a user.
        signInNewUser();
        Activity page = page();
        String nickname = AppInfo.userInfo.getNickname();
        // An empty or null nickname falls back to the username, so a user without a nickname shows
        // their username.
        String name = nickname == null || nickname.isEmpty() ? AppInfo.userInfo.getUsername() : nickname;
        until(() -> name.equals(text(page, R.id.tv_nick_name)));
        assertEquals("普通用户", text(page, R.id.tv_vip_status));
        // A signed-in user sees the VIP status line and no longer sees the sign-in tip.
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_vip_status).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.tv_no_login_tips).getVisibility());
        opens(page.findViewById(R.id.iv_avatar), UserInfoActivity.class);
        opens(page.findViewById(R.id.tv_nick_name), UserInfoActivity.class);
        opens(page.findViewById(R.id.ll_feedback), FeedbackActivity.class);
        opens(page.findViewById(R.id.llToVip), LessVipActivity.class);
    }
}
