/*
 * Checks the app's start against the server that setUp starts before each test. The first test
 * runs a first launch: the splash asks for agreement, then the intro, then the main screen with
 * its guide and two tabs. The second test presets the stored flags so a launch goes straight to
 * the main screen, then clears agreement again to check the disagree button. Robolectric only
 * records started activities, so each step takes the intent the last screen started and builds the
 * next activity from it. Flags are read and written through SharePreferencesUtils, where the tests
 * expect each key to be stored as its own value.
 */
package com.talvidex.today;

import static com.talvidex.today.AppTestSupport.findText;
import static com.talvidex.today.AppTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.solrelor.module_cdt.R;
import com.solrelor.module_cdt.activity.FirstIntroPageActivity;
import com.solrelor.module_cdt.activity.MainActivity;
import com.solrelor.module_cdt.fragment.MainFragment;
import com.solrelor.module_cdt.fragment.MineFragment;
import com.solrelor.module_cdt.utils.SharePreferencesUtils;
import com.talvidex.user.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: the launcher's splash, the privacy prompt, the intro on a first run, the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private Application app;

    @Before
    public void setUp() {
        AppTestSupport.startServer();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Waits until the application has recorded a started activity, then removes that intent from
     * the queue so a later call sees only newer starts.
     */
    private Intent nextStarted() {
        until(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void firstRunAgreesThenIntroThenMainWithBothTabs() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        View decor = splash.getWindow().getDecorView();
        until(() -> findText(decor, "同意") != null);
        AppTestSupport.tap(findText(decor, "同意"));
        // Agreeing stores the key under its own name, the same value the second test presets.
        assertEquals("SHARE_AGREEMENT", SharePreferencesUtils.getInstance().getSP("SHARE_AGREEMENT"));

        Intent intro = nextStarted();
        assertEquals(FirstIntroPageActivity.class.getName(), intro.getComponent().getClassName());
        // The splash finishes itself once it has started the intro.
        assertTrue(splash.isFinishing());
        // A turn of the screen re-creates the guide pages.
        FirstIntroPageActivity pages = Robolectric.buildActivity(FirstIntroPageActivity.class, intro).setup().recreate().get();
        ViewPager pager = pages.findViewById(R.id.view_pager);
        // Three pages, so index 2 below is the last.
        assertEquals(3, pager.getAdapter().getCount());
        // A swipe to the last page, which a finger then taps.
        pager.setCurrentItem(2);
        // All three page fragments must exist before the third one's view can be looked up.
        until(() -> pages.getSupportFragmentManager().getFragments().size() == 3);
        View last = pages.getSupportFragmentManager().getFragments().get(2).getView().findViewById(R.id.iv_bg);
        AppTestSupport.settle(pager);
        AppTestSupport.tap(last);
        // The main screen is started through the intro itself, so its intent is read from the
        // intro's shadow.
        Intent main = shadowOf(pages).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(pages.isFinishing());

        MainActivity mainActivity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        ViewPager tabs = mainActivity.findViewById(R.id.view_pager);
        // Tab 0 of the main pager holds MainFragment.
        assertTrue(((FragmentActivity) mainActivity).getSupportFragmentManager().getFragments().get(0) instanceof MainFragment);
        // With no theme stored, the normal tab bar is the visible one; the second test shows the
        // alpha bar once a theme is stored.
        assertEquals(View.VISIBLE, mainActivity.findViewById(R.id.fl_normal).getVisibility());
        // A first run's guide covers the screen: each tap shows its next step, the last one hides it.
        View guide = mainActivity.findViewById(R.id.iv_guide_first);
        // The guide must still be visible before each of the six taps, so a guide that hid after
        // fewer steps fails here rather than at the final check.
        for (int step = 1; step <= 6; step++) {
            assertEquals(View.VISIBLE, guide.getVisibility());
            AppTestSupport.tap(guide);
        }
        assertEquals(View.GONE, guide.getVisibility());
        // Finishing the guide stores its key as its value.
        assertEquals("SHARE_PREFERENCE_GUIDE_PAGE", SharePreferencesUtils.getInstance().getSP("SHARE_PREFERENCE_GUIDE_PAGE"));
        // ll_mine moves the tab pager to index 1, and MineFragment must then be attached; ll_main
        // brings it back to 0.
        AppTestSupport.tap(mainActivity.findViewById(R.id.ll_mine));
        assertEquals(1, tabs.getCurrentItem());
        until(() -> mainActivity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MineFragment));
        AppTestSupport.tap(mainActivity.findViewById(R.id.ll_main));
        assertEquals(0, tabs.getCurrentItem());
    }

    @Test
    public void laterRunsGoStraightToMainAndDisagreeCloses() {
        // Agreement stored, the first visit marked done and a theme set: together they make the
        // splash act as on a later run.
        SharePreferencesUtils.getInstance().putSP("SHARE_AGREEMENT", "SHARE_AGREEMENT");
        SharePreferencesUtils.getInstance().putSP("SHARE_PREFERENCE_FIRST_COME_IN", "SHARE_PREFERENCE_FIRST_COME_IN");
        SharePreferencesUtils.getInstance().putSP("SHARE_PREFERENCE_THEME", "theme");
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // No intro in between: the splash's only started screen is MainActivity.
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        // With agreement stored, the prompt is never shown.
        assertNull(findText(splash.getWindow().getDecorView(), "同意"));
        // The stored theme shows the alpha tab bar.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, main.findViewById(R.id.fl_alpha).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.fl_normal).getVisibility());

        // Overwriting the stored agreement brings the prompt back on the next splash, as the wait
        // below expects.
        SharePreferencesUtils.getInstance().putSP("SHARE_AGREEMENT", "");
        Activity second = Robolectric.buildActivity(SplashActivity.class).setup().get();
        until(() -> findText(second.getWindow().getDecorView(), "不同意") != null);
        AppTestSupport.tap(findText(second.getWindow().getDecorView(), "不同意"));
        // Disagreeing closes the splash without starting any screen.
        assertTrue(second.isFinishing());
    }
}
