package com.talvidex.today;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.solrelor.module_cdt.model.EmailModel;
import com.solrelor.module_cdt.net.RequestNet;
import com.talvidex.stub.server.ApiServer;
import com.talvidex.user.data.AppInfo;
import com.talvidex.user.utils.CommonUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/**
 * What the Robolectric tests share: the backend stand-in (started once per test JVM), a loop that runs the main looper until the app has done something, and a
 * fresh signed-in user made through the app's own API calls.
 */
public final class AppTestSupport {

    private static final AtomicInteger users = new AtomicInteger();

    private AppTestSupport() {
    }

    /**
     * Starts the stand-in on a free port and points the app's base URL at it, once per JVM (the
     * system property also tells a second class loader that it runs).
     */
    public static synchronized void startServer() {
        if (System.getProperty("api.base.url") == null) {
            ApiServer server = ApiServer.start(0);
            System.setProperty("api.base.url", "http://127.0.0.1:" + server.getPort() + "/");
        }
    }

    /** Runs the main looper, 100 ms of app time a step, until the condition holds (30 s at most). */
    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the app did not get there in time");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The address is this path under the backend's base URL, and the stand-in answers it with a page of this title. */
    public static void assertServed(String path, String url, String title) throws IOException {
        assertEquals(com.talvidex.user.net.RequestNet.BASE_URL + path, url);
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, connection.getResponseCode());
        assertTrue(connection.getContentType().startsWith("text/html"));
        assertTrue(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains(title));
    }

    /** The e-mail code that the stand-in writes to its log for this address. */
    public static String sendCode(String email) {
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        try {
            EmailModel model = new EmailModel();
            model.setEmail(email);
            model.setCodeLength("6");
            RequestNet.getApiUrl().requestSendVerifyCode(model).blockingFirst();
        } finally {
            System.setOut(out);
        }
        String text = log.toString().trim();
        return text.substring(text.length() - 6);
    }

    /** Registers a new user and signs in as it, storing it as the app does. Returns its e-mail. */
    public static String signInNewUser() {
        startServer();
        String email = "user" + users.incrementAndGet() + "." + System.nanoTime() + "@test.example";
        EmailModel model = new EmailModel();
        model.setEmail(email);
        model.setPassword("secret12");
        model.setVeriCode(sendCode(email));
        assertEquals(200, RequestNet.getApiUrl().requestRegisterByEmail(model).blockingFirst().getCode());
        com.solrelor.module_cdt.model.UserModel user =
                RequestNet.getApiUrl().requestLoginByEmail(model).blockingFirst().getData();
        AppInfo.uuid = user.getUuid();
        boolean[] done = {false};
        AppInfo.requestUserInfo(new AppInfo.LoginCallback() {
            @Override
            public void success(com.talvidex.user.net.model.UserModel model) {
                done[0] = true;
            }

            @Override
            public void failed(String msg) {
                throw new AssertionError(msg);
            }
        });
        until(() -> done[0]);
        return email;
    }

    /** The first view under root that shows exactly this text, or null. */
    public static View findText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Taps the view as a finger does: fails unless it is shown, has a size and lies inside its
     * window once scrolled into view, then sends a touch down and up at its centre to the root of
     * the window that holds it (a dialog has its own), and lets the app react until the window's
     * pagers have come to rest.
     */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view + " is not shown", view.isShown());
        assertTrue(view + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        View root = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        assertTrue(view + " lies outside its window at " + x + "," + y,
                x >= 0 && y >= 0 && x < root.getWidth() && y < root.getHeight());
        long time = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(time, time, action, x, y, 0);
            root.dispatchTouchEvent(event);
            event.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        settle(root);
    }

    /**
     * Draws the window's frames, as a screen does and Robolectric's looper does not, until every
     * pager in it rests on its current page: a pager slides to a new page as the frames are drawn.
     */
    public static void settle(View view) {
        View root = view.getRootView();
        Canvas frame = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        until(() -> {
            root.draw(frame);
            return atRest(root);
        });
    }

    private static boolean atRest(View view) {
        if (view instanceof ViewPager) {
            ViewPager pager = (ViewPager) view;
            int page = pager.getWidth() - pager.getPaddingLeft() - pager.getPaddingRight() + pager.getPageMargin();
            if (pager.getScrollX() != pager.getCurrentItem() * page) {
                return false;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (!atRest(group.getChildAt(i))) {
                    return false;
                }
            }
        }
        return true;
    }
}
