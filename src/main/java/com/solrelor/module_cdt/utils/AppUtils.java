/*
 * Static helpers for an Android app: fullscreen and system bar checks, soft keyboard control,
 * opening a store page, the dialer or another app by intent, reading this app's package, version
 * and device identifiers, and simple format checks for ID numbers, mobile numbers and prices. Most
 * methods stand alone and take a Context or Activity from the caller, but getPackageName and
 * getVisionName read the MyApplication singleton instead. goToMarket chains SystemUtils.getSystem,
 * isAvilible, getPackageName and toMarket, and hasNavigationBar combines deviceHasNavigationBar
 * with a global setting whose key getDeviceInfo picks. Several lookups go through reflection and
 * fall back to a default when that fails.
 */
package com.solrelor.module_cdt.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.talvidex.user.MyApplication;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppUtils {
    //修改状态栏、修改页面全屏按钮
    public static void full(Activity context, boolean enable) {
        // FLAG_FULLSCREEN is edited in the window attributes and written back with setAttributes
        // so the window applies it, and FLAG_LAYOUT_IN_SCREEN is set or cleared alongside it so
        // both flags change together.
        if (enable) {
            WindowManager.LayoutParams lp = context.getWindow().getAttributes();
            lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            context.getWindow().setAttributes(lp);
            context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        } else {
            WindowManager.LayoutParams attr = context.getWindow().getAttributes();
            attr.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            context.getWindow().setAttributes(attr);
            context.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        }
    }

    /**
     * 根据系统类型跳转到已安装的相应应用市场，始终返回false
     *
     */
    public static boolean goToMarket(Context context) {
        // The system name from SystemUtils.getSystem picks a brand market package. When that
        // market is not installed, a second common market package is tried, and when neither is
        // present nothing is launched; getSystem is called again for each branch test.
        if ("sys_miui".equals(SystemUtils.getSystem())) {
            if (isAvilible(context, "com.xiaomi.market")) {
                toMarket(context, getPackageName(), "com.xiaomi.market");
            } else if (isAvilible(context, "com.tencent.android.qqdownloader")) {
                toMarket(context, getPackageName(), "com.tencent.android.qqdownloader");
            }
        } else if ("sys_flyme".equals(SystemUtils.getSystem())) {
            if (isAvilible(context, "com.meizu.mstore")) {
                toMarket(context, getPackageName(), "com.meizu.mstore");
            }
            else if (isAvilible(context, "com.tencent.android.qqdownloader")) {
                toMarket(context, getPackageName(), "com.tencent.android.qqdownloader");
            }
        } else if ("sys_emui".equals(SystemUtils.getSystem())) {
            if (isAvilible(context, "com.huawei.appmarket")) {
                toMarket(context, getPackageName(), "com.huawei.appmarket");
            }
            else if (isAvilible(context, "com.tencent.android.qqdownloader")) {
                toMarket(context, getPackageName(), "com.tencent.android.qqdownloader");
            }
        } else if ("sys_vivo".equals(SystemUtils.getSystem())) {
            if (isAvilible(context, "com.bbk.appstore")) {
                toMarket(context, getPackageName(), "com.bbk.appstore");
            }
            else if (isAvilible(context, "com.tencent.android.qqdownloader")) {
                toMarket(context, getPackageName(), "com.tencent.android.qqdownloader");
            }
        } else if ("sys_oppo".equals(SystemUtils.getSystem())) {
            if (isAvilible(context, "com.oppo.market")) {
                toMarket(context, getPackageName(), "com.oppo.market");

            }
            else if (isAvilible(context, "com.tencent.android.qqdownloader")) {
                toMarket(context, getPackageName(), "com.tencent.android.qqdownloader");
            }
        } else {
            if (isAvilible(context, "com.tencent.android.qqdownloader")) {
                toMarket(context, getPackageName(), "com.tencent.android.qqdownloader");
            }
        }
        // The result of toMarket is dropped, so callers can't tell whether a store actually
        // opened.
        return false;

    }

    /**
     * 检查某个包名是是否存在
     *
     * @param context 上下文
     * @param pkgName 包名
     */
    public static boolean isAvilible(Context context, String pkgName) {
        // This lists every installed package (flags 0) and then checks membership, so its cost
        // grows with the number of installed apps; a null list gives false.
        final PackageManager packageManager = context.getPackageManager();//获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        List<String> pName = new ArrayList<>();
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                pName.add(pn);
            }
        }
        return pName.contains(pkgName);//判断pName中是否有目标程序的包名，有TRUE，没有FALSE
    }

    /**
     * 跳转至应用市场
     */
    public static boolean toMarket(Context context, String appPkg, String marketPkg) {
        // The market: scheme opens the app's details page in a store that handles it, and
        // setPackage below restricts which app resolves it to marketPkg. NEW_TASK allows starting
        // from a non-Activity context.
        Uri uri = Uri.parse("market://details?id=" + appPkg);
        Intent goMarket = new Intent(Intent.ACTION_VIEW, uri);
        goMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // A null marketPkg starts nothing yet still returns true. Otherwise true means
        // startActivity did not throw, and any exception, such as no matching activity, yields
        // false.
        if (marketPkg != null) {
            goMarket.setPackage(marketPkg);
            try {
                context.startActivity(goMarket);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        return true;
    }


    public static String getPackageName() {
        // This uses the application singleton rather than a passed Context. On
        // NameNotFoundException it returns a fixed message string, so callers get text rather than
        // null.
        PackageInfo pi = null;
        try {
            pi = MyApplication.getInstance().getPackageManager().getPackageInfo(MyApplication.getInstance().getPackageName(), 0);
            if (pi != null) {
                return pi.packageName;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "获取报名异常";
    }

    /**
     * This is the same lookup as getPackageName but returns versionName, or a fixed message string
     * when the package can't be found.
     */
    public static String getVisionName() {
        try {
            PackageInfo p = MyApplication.getInstance().getPackageManager().getPackageInfo(MyApplication.getInstance().getPackageName(), 0);
            if (p != null) {
                return p.versionName;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "获取版本号异常";
    }


    public static int getVersionCode(Context ctx) {
        // It stays 1 when the package lookup fails.
        int versionCode = 1;
        PackageManager pm = ctx.getPackageManager();
        try {
            PackageInfo packageInfo = pm.getPackageInfo(ctx.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 显示软键盘，editText1为需要显示软键盘的 view
     *
     * @param context
     * @param editText1
     */
    public static void forcedShowInput(Context context, View editText1) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText1, InputMethodManager.SHOW_FORCED);//强制显示软键盘
    }

    /**
     * 显示软键盘
     *
     * @param context
     */
    public static void showSoftInput(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the current state, so if the keyboard is already visible this call
        // hides it.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * 通过调用InputMethodManager的hideSoftInputfromWindow()方法关闭软键盘
     *
     * @param activity
     */
    public static void closeSoftInput(Activity activity) {
        // Nothing happens when no view has focus, since the window token comes from the focused
        // view. HIDE_NOT_ALWAYS leaves a keyboard that was shown with SHOW_FORCED open.
        if (activity.getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 获取SDK的版本号
     */
    public static int getSDKVersionNumber() {
        int sdkVersion;
        try {
            // This parses the string form of the API level; a value that is not a number gives 0.
            sdkVersion = Integer.valueOf(android.os.Build.VERSION.SDK);
        } catch (NumberFormatException e) {
            sdkVersion = 0;
        }
        return sdkVersion;
    }

    /**
     * 这里对身份证的合法性做了简单的判断，如果需要对身份证精确的做校验的
     * 可以去查阅有关身份证 校验的相关内容
     *
     * @param IDCard 传入的身份证号码
     * @return 是否合法, true 为合法, false 不合法
     */
    public static boolean isIDCard(String IDCard) {
        boolean flag = false;
        if (IDCard != null) {
            // The pattern accepts 15 digits, 18 digits, or 17 digits followed by a digit or
            // X/x/Y/y. There is no checksum or date check, so "123456789012345" passes; null gives
            // false.
            String reg = "(^\\d{15}$)|(^\\d{18}$)|(^\\d{17}(\\d|X|x|Y|y)$)";
            flag = IDCard.matches(reg);
        }
        return flag;
    }

    /*
     * 判断手机号是否合法
     */
    public static boolean isMobile(String mobiles) {
        // The number must be exactly 11 digits beginning 13, 14, 15, 17 or 18: "13812345678"
        // passes and "16612345678" fails.
        Pattern p = Pattern.compile("^((17[0-9])|(14[0-9])|(13[0-9])|(15[0-9])|(18[0-9]))\\d{8}$");
        Matcher m = p.matcher(mobiles);
        if (TextUtils.isEmpty(mobiles)) {
            return false;
        } else {
            return m.matches();
        }

    }

    /**
     * The price is padded or cut to two decimals by string work alone: "12" becomes "12.00",
     * "12.5" becomes "12.50", and "12.345" is cut, not rounded, to "12.34". Null or empty input is
     * returned unchanged.
     */
    public static String fomatPrice(String price) {
        if (!TextUtils.isEmpty(price)) {
            int start = price.indexOf(".");
            // indexOf returns -1 when there is no dot, so start + 1 > 0 means a dot exists.
            if (start + 1 > 0) {
                if (price.length() >= start + 3) {
                    price = price.substring(0, start + 3);
                } else {
                    price = price + "0";
                }
            } else {
                price = price + ".00";

            }
        }
        return price;
    }

    /**
     * 直接拨号
     */
    public static void callPhone(String num, Context context) {
        // ACTION_DIAL opens the dialer with the number filled in and needs no call permission; the
        // user still has to place the call.
        Intent mIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + num));
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(mIntent);
    }

    /**
     * 判断设备的底部导航栏是否显示状态栏要占一部分
     * 有一些老款的手机状态栏颜色是和导航栏颜色是一个颜色但是还是会占底部导航栏的高度，这种手机要区分并做对应的处理，否则会有一种不沉浸式
     * 的bug
     *
     * @param window
     * @return
     */
    public static boolean[] isSystemUiVisible(Window window) {
        // Index 0 reports the status bar as shown (the window is not fullscreen) and index 1
        // reports the navigation bar as shown. A null window gives both false.
        boolean[] systemBar = {false, false};
        if (window == null) {
            return systemBar;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        if (params != null) {
            systemBar[0] = (params.flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != WindowManager.LayoutParams.FLAG_FULLSCREEN;

            // The window's requested flags are combined with the decor view's current ones, so a
            // navigation bar hidden through either source counts as hidden.
            int visibility = params.systemUiVisibility | window.getDecorView().getWindowSystemUiVisibility();
            systemBar[1] = (visibility & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0
                    && (params.flags & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) != 0;

        }

        // Private DecorView fields hold the last system insets. Each is read separately by
        // reflection, and a missing field or an access failure leaves that inset at 0.
        View decorView = window.getDecorView();
        Class<?> decorViewClazz = decorView.getClass();
        int mLastBottomInset = 0;
        try {
            Field field = decorViewClazz.getDeclaredField("mLastBottomInset");
            field.setAccessible(true);
            mLastBottomInset = field.getInt(decorView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        int mLastRightInset = 0;
        try {
            Field field = decorViewClazz.getDeclaredField("mLastRightInset");
            field.setAccessible(true);
            mLastRightInset = field.getInt(decorView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        int mLastLeftInset = 0;
        try {
            Field field = decorViewClazz.getDeclaredField("mLastLeftInset");
            field.setAccessible(true);
            mLastLeftInset = field.getInt(decorView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        int NavigationBarHeight = 0;
        // A nonzero bottom inset wins, and otherwise a positive right or then left inset is used.
        // For example, bottom 0 and right 126 give a height of 126.
        if (mLastBottomInset != 0) {
            NavigationBarHeight = mLastBottomInset;
        } else if (mLastBottomInset == 0 && mLastRightInset > 0) {
            NavigationBarHeight = mLastRightInset;
        } else if (mLastBottomInset == 0 && mLastLeftInset > 0) {
            NavigationBarHeight = mLastLeftInset;
        }

        // Even when the flags say the bar is shown, zero insets on all three sides report it as
        // absent.
        systemBar[1] = systemBar[1] && NavigationBarHeight > 0;
        return systemBar;
    }

    public static boolean hasNavigationBar(Context context) {

        // This is true only when the window manager reports a navigation bar and the brand's
        // gesture-navigation setting is off.
        return deviceHasNavigationBar() && !navigationGestureEnabled(context);

    }

    public static boolean navigationGestureEnabled(Context context) {

        // The Settings.Global integer is read under a key chosen by device brand. A missing key
        // defaults to 0, meaning gestures off, and any nonzero value counts as on.
        int val = Settings.Global.getInt(context.getContentResolver(), getDeviceInfo(), 0);

        return val != 0;

    }

    // 打开微信
    public static void getWechatApi(Context context){
        try {
            // The launcher activity is started by explicit component. ActivityNotFoundException,
            // thrown when that package is absent, becomes a short toast instead of a crash.
            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "检查到您手机没有安装微信，请安装后使用该功能", Toast.LENGTH_SHORT).show();
        }

    }

    private static String getDeviceInfo() {

        // Build.BRAND is mapped to the name of the global setting that is read as the gesture
        // flag; an empty or unlisted brand gets the same key as the first brand checked.
        String brand = Build.BRAND;

        if (TextUtils.isEmpty(brand)) return "navigationbar_is_min";

        if (brand.equalsIgnoreCase("HUAWEI") || "HONOR".equals(brand))

            return "navigationbar_is_min";

        else if (brand.equalsIgnoreCase("XIAOMI"))

            return "force_fsg_nav_bar";

        else if (brand.equalsIgnoreCase("VIVO"))

            return "navigation_gesture_on";

        else if (brand.equalsIgnoreCase("OPPO"))

            return "navigation_gesture_on";

        else if (brand.equalsIgnoreCase("samsung"))

            return "navigationbar_hide_bar_enabled";

        return "navigationbar_is_min";

    }

    /**
     * 通过反射调用WindowManagerService的hasNavigationBar来判断
     *
     * @return
     */
    public static boolean deviceHasNavigationBar() {
        // WindowManagerGlobal.getWindowManagerService is hidden API, so it is reached by
        // reflection and hasNavigationBar is called on the returned object. Any failure, including
        // a changed signature or blocked hidden-API access, returns false.
        boolean haveNav = false;
        try {
            Class windowManagerGlobalClass = Class.forName("android.view.WindowManagerGlobal");
            Method windowManagerGlobal = windowManagerGlobalClass.getDeclaredMethod("getWindowManagerService");
            windowManagerGlobal.setAccessible(true);
            Object iWindowManager = windowManagerGlobal.invoke(null);
            Class iWindowManagerClass = iWindowManager.getClass();
            Method hasNavigationBarMethod = iWindowManagerClass.getDeclaredMethod("hasNavigationBar");
            hasNavigationBarMethod.setAccessible(true);
            haveNav = (boolean) hasNavigationBarMethod.invoke(iWindowManager);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return haveNav;

    }

    public static String toStringUtf8(String stirng) {
        // This reverses text that was decoded as ISO-8859-1 from UTF-8 bytes: each char is turned
        // back into its original byte, then the bytes are decoded as UTF-8. Null input throws
        // NullPointerException.
        String utf8 = new String(stirng.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
        return utf8;
    }

    public static String getMIEI(Context context) {
        // 获取手机的IMEI，不能完全保证是唯一的
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(
                Context.TELEPHONY_SERVICE);
        // getImei(int) is looked up by reflection and called for slots 0 and 1. Reflective
        // failures, including an exception thrown inside getImei, return null.
        Class<? extends TelephonyManager> clazz = telephonyManager.getClass();
        try {
            Method method = clazz.getDeclaredMethod("getImei", int.class);
            String slot0Imei = (String) method.invoke(telephonyManager, 0);
            String slot1Imei = (String) method.invoke(telephonyManager, 1);
            String phoneImei;

            // An empty slot 0 is set to null so the test below prefers slot 0 only when it holds a
            // value.
            if (TextUtils.isEmpty(slot0Imei)) {
                slot0Imei = (String) null;
            }

            // Slot 0 is returned when present, otherwise slot 1 when it is non-empty; with both
            // empty the result is null.
            if (TextUtils.isEmpty(slot1Imei) || slot0Imei != null) {
                phoneImei = slot0Imei;
            } else {
                phoneImei = slot1Imei;
            }
            return phoneImei;
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            return null;
        }
    }
}
