/*
 * Walks the app from its launcher intent through each screen it reaches under Robolectric and
 * prints every screen's shown texts to standard output. After the splash, it taps the agree prompt
 * if one appears, then waits until some next activity has been started. Robolectric only records
 * started activities and does not launch them, so the loop builds each next activity itself from
 * the recorded intent and then acts on it. On the intro it swipes to the last page and taps it,
 * taking the intent this starts as the next screen. The main screen, once its first-run guide is
 * tapped away, ends the walk, as does any other screen.
 */
package com.talvidex.today;

import static com.talvidex.today.AppTestSupport.findText;
import static com.talvidex.today.AppTestSupport.until;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.solrelor.module_cdt.R;
import com.solrelor.module_cdt.activity.FirstIntroPageActivity;
import com.solrelor.module_cdt.activity.MainActivity;
import com.talvidex.user.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * README's start command: the backend stand-in, then the manifest's launcher under Robolectric,
 * printing the visible texts of each screen it reaches. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void launch() {
        AppTestSupport.startServer();
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        print(screen);
        View decor = screen.getWindow().getDecorView();
        // A run that already has agreement stored skips the prompt (see StartTest), so this waits
        // for whichever comes first: the agree text or a started activity.
        until(() -> findText(decor, "同意") != null || shadowOf(app).peekNextStartedActivity() != null);
        if (findText(decor, "同意") != null) {
            print(screen);
            System.out.println("> tap 同意");
            AppTestSupport.tap(findText(decor, "同意"));
        }
        // After the tap, or when there was no prompt at all, the splash must start its next screen
        // before the walk can go on.
        until(() -> shadowOf(app).peekNextStartedActivity() != null);
        // getNextStartedActivity removes the intent from the recorded queue, unlike
        // peekNextStartedActivity, so the same start is never handled twice.
        Intent next = shadowOf(app).getNextStartedActivity();
        while (next != null) {
            // Each screen is built from its own recorded intent, so it sees the same extras the
            // app passed to it.
            screen = Robolectric.buildActivity(classOf(next), next).setup().get();
            until(() -> true);
            print(screen);
            if (screen instanceof FirstIntroPageActivity) {
                // The intro's last page opens the main screen when it is tapped.
                FragmentActivity intro = (FragmentActivity) screen;
                System.out.println("> swipe to the last intro page");
                androidx.viewpager.widget.ViewPager pager = intro.findViewById(R.id.view_pager);
                // The intro has three pages (StartTest checks the adapter count), so index 2 is
                // the last one.
                pager.setCurrentItem(2);
                // The fragment list must hold all three pages before get(2) below can return the
                // last one.
                until(() -> intro.getSupportFragmentManager().getFragments().size() == 3);
                View last = intro.getSupportFragmentManager().getFragments().get(2).getView().findViewById(R.id.iv_bg);
                AppTestSupport.settle(pager);
                System.out.println("> tap the last intro page");
                AppTestSupport.tap(last);
                // The intro's started intent becomes the next screen; if nothing was started, next
                // is null and the loop ends.
                next = shadowOf(intro).getNextStartedActivity();
            } else if (screen instanceof MainActivity) {
                // A first run's guide covers the main screen until it is tapped through.
                View guide = screen.findViewById(R.id.iv_guide_first);
                // At most six taps, stopping early once the guide is no longer visible; StartTest
                // shows a first run needs exactly six.
                for (int step = 0; step < 6 && guide.getVisibility() == View.VISIBLE; step++) {
                    System.out.println("> tap the guide");
                    AppTestSupport.tap(guide);
                }
                // The main screen is the end of the walk.
                next = null;
            } else {
                next = null;
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            // Only explicit intents work here, because the class comes from the intent's component
            // name.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // An unknown class fails the run at once rather than returning null to buildActivity.
            throw new AssertionError(e);
        }
    }

    private static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName());
        printTexts(screen.getWindow().getDecorView());
    }

    private static void printTexts(View view) {
        // isShown is false when any ancestor is hidden, so a hidden branch is skipped in its
        // entirety.
        if (!view.isShown()) {
            return;
        }
        // Buttons are TextViews too, so their labels are printed; empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        // Depth first, children in index order, which roughly follows the layout from top to
        // bottom.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
