/*
 * Holds the module's shared keys and codes: server response codes and the page size for network
 * requests, SharedPreferences keys, event and intent-extra keys, app-store package names, and the
 * reminder-type and weekday tables. The two reminder maps are filled once in the static
 * initializer, and the second is built by inverting the first. Both are ready as soon as the class
 * is loaded, so callers can turn a label into its code and a code back into its label.
 */
package com.solrelor.module_cdt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Only static constants and static tables are declared here, so nothing needs an instance and
 * nothing depends on call order beyond class loading.
 */
public class Constants {

    public static final String BASE_URL_H5 = "https://uat.countdown.example/";

    //活动id
    public static final String ACTIVITY_ID = "ACTIVITY_ID";



    //网络请求-没有登录
    public static final int NET_RESPONSE_CODE_NO_LOGIN = 301;
    //网络请求-登录失效
    public static final int NET_RESPONSE_CODE_LOGIN_FAILURE = 302;
    //网络请求-success
    public static final int NET_RESPONSE_CODE_SUCCESS = 200;
    //网络请求-分页数量
    public static final int NET_PARAM_PAGE_SIZE = 10;

    //SP存取-是否为第一次打开
    public static final String SHARE_FIRST_TIME_IN_FOR_CHECK_UPDATE = "SHARE_FIRST_TIME_IN_FOR_CHECK_UPDATE";
    //SP存取-是否同意app协议
    public static final String SHARE_AGREEMENT = "SHARE_AGREEMENT";
    //sp存取-登录类型
    public static final String SHARE_PREFERENCE_LOGIN_TYPE = "SHARE_PREFERENCE_LOGIN_TYPE";
    //sp存取-user-id
    public static final String SHARE_PREFERENCE_USER_ID = "SHARE_PREFERENCE_USER_ID";
    //sp存取-avatar path
    public static final String SHARE_PREFERENCE_AVATAR_PATH = "SHARE_PREFERENCE_AVATAR_PATH";
    //sp存取-是否为vip
    public static final String SHARE_PREFERENCE_VIP_TYPE = "SHARE_PREFERENCE_VIP_TYPE";
    //sp存取-用户名
    public static final String SHARE_PREFERENCE_USER_NAME = "SHARE_PREFERENCE_USER_NAME";

    //sp存取-jpush-id
    public static final String SHARE_PREFERENCE_JPUSH_ID = "SHARE_PREFERENCE_JPUSH_ID";
    //sp存取-平台
    public static final String SHARE_PREFERENCE_PLATFORM = "platform";
    //sp存取-手机号
    public static final String SHARE_PREFERENCE_USER_PHONE_NUMBER = "SHARE_PREFERENCE_USER_PHONE_NUMBER";
    //sp存取-邮箱
    public static final String SHARE_PREFERENCE_EMAIL = "SHARE_PREFERENCE_EMAIL";
    //sp存取-集合密码
    public static final String SHARE_PREFERENCE_PASSWORD = "SHARE_PREFERENCE_PASSWORD";
    //sp存取-皮肤
    public static final String SHARE_PREFERENCE_THEME_ID = "SHARE_PREFERENCE_THEME_ID";
    //sp存取-皮肤json
    public static final String SHARE_PREFERENCE_THEME = "SHARE_PREFERENCE_THEME";
    //sp存取-第一次进入
    public static final String SHARE_PREFERENCE_FIRST_COME_IN = "SHARE_PREFERENCE_FIRST_COME_IN";
    //sp存取-主页引导页
    public static final String SHARE_PREFERENCE_GUIDE_PAGE = "SHARE_PREFERENCE_GUIDE_PAGE";
    //SHARE采用-添加事件
    public static final String SHARE_FIRST_ADD_EVENT = "SHARE_FIRST_ADD_EVENT";
    //sp存取-小组件手动更新
    public static final String SHARE_WIDGET_SMALL_MANUAL_UPDATE = "SHARE_WIDGET_SMALL_MANUAL_UPDATE";
    //sp存取-中组件手动更新
    public static final String SHARE_WIDGET_MIDDLE_MANUAL_UPDATE = "SHARE_WIDGET_MIDDLE_MANUAL_UPDATE";
    //sp存取-大组件手动更新
    public static final String SHARE_WIDGET_BIG_MANUAL_UPDATE = "SHARE_WIDGET_BIG_MANUAL_UPDATE";
    //sp存取-迷你组件手动更新（去添加）
    public static final String SHARE_WIDGET_MINI_MANUAL_UPDATE = "SHARE_WIDGET_MINI_MANUAL_UPDATE";
    //sp存取-当前小组件类型
    public static final String SHARE_APP_WIDGET_ID = "SHARE_APP_WIDGET_ID";
    //sp存取-组件绑定事件
    public static final String SHARE_WIDGET_ID_EVENT_ID_IMG_MIDDLE = "SHARE_WIDGET_ID_EVENT_ID_IMG_MIDDLE";
    //sp存取-组件绑定事件
    public static final String SHARE_WIDGET_ID_EVENT_ID_IMG_SMALL = "SHARE_WIDGET_ID_EVENT_ID_IMG_SMALL";
    //sp存取-组件绑定事件
    public static final String SHARE_WIDGET_ID_EVENT_ID_IMG_BIG = "SHARE_WIDGET_ID_EVENT_ID_IMG_BIG";
    //sp存取-组件绑定事件
    public static final String SHARE_WIDGET_ID_EVENT_ID_IMG_MINI = "SHARE_WIDGET_ID_EVENT_ID_IMG_MINI";

    //event: 支付成功
    public static final String EVENT_PAY_SUCCESS = "EVENT_PAY_SUCCESS";
    //event: 支付结果查询
    public static final String EVENT_PAY_RESULT = "EVENT_PAY_RESULT";

    //key: event-webview跳转
    public static final String WEB_VIEW_TITLE = "WEB_VIEW_TITLE";
    /**
     * Companion key to WEB_VIEW_TITLE: the two are used as a pair of extra names, one carrying the
     * page title and this one carrying the address to open.
     */
    public static final String WEB_VIEW_URL = "WEB_VIEW_URL";
    //key: 微信登录回调code
    public static final String WX_LOGIN_CODE = "WX_LOGIN_CODE";

    //应用市场包名
    public static final String OPPOSHOP = "com.oppo.market";
    /**
     * Each of these values is a package name, so it can be compared with or passed as an installed
     * app's package rather than a display name.
     */
    public static final String VIVOSHOP = "com.bbk.appstore";
    public static final String HWSHOP = "com.huawei.appmarket";
    public static final String XIAOMISHOP = "com.xiaomi.market";
    public static final String MEIZUSHOP = "com.meizu.mstore";
    public static final String TENCENTSHOP = "com.tencent.android.qqdownloader";
    public static final String UCSHOP = "com.UCMobile";

    //事件提醒时间（HashMap）
    public final static HashMap<String, Integer> remindType = new HashMap<>();
    //事件提醒时间（HashMap）
    public final static HashMap<Integer, String> remindTypeCovert = new HashMap<>();
    //周几
    public final static List<String> weekNames = new ArrayList<String>(Arrays.asList("周一", "周二", "周三", "周四", "周五", "周六", "周日"));

    static {
        // Codes 10 to 15 are the one-off choices, including no reminder at all, and codes 20 to 23
        // are the repeating ones. Every code is distinct, which the reverse map below relies on.
        remindType.put("当天提醒", 10);
        remindType.put("提前一天提醒", 11);
        remindType.put("提前三天提醒", 12);
        remindType.put("提前一周提醒", 13);
        remindType.put("自定义单次提醒", 14);
        remindType.put("不提醒", 15);
        remindType.put("每日", 20);
        remindType.put("每周提醒", 21);
        remindType.put("每两周提醒", 22);
        remindType.put("每月", 23);

        // Runs after all puts above, so the reverse map sees every entry; moved earlier it would
        // stay empty. Because codes are unique each one maps back to exactly one label, e.g. 13
        // gives "提前一周提醒". A duplicate code would keep whichever label HashMap iteration reaches
        // last.
        for (String value : remindType.keySet()) {
            // The key comes from keySet, so get never returns null here and the Integer is stored
            // as the reverse key directly.
            remindTypeCovert.put(remindType.get(value), value);
        }
    }

}
