package com.talvidex.user.utils;

import android.content.Context;
import android.content.Intent;

import com.solrelor.module_cdt.Constants;
import com.solrelor.module_cdt.activity.LockActivity;
import com.talvidex.user.MyApplication;
import com.talvidex.user.data.AppInfo;
import com.talvidex.user.net.model.UserModel;

/**
 * The user library's utilities; navigation and network state are the module's CommonUtils.
 */
public class CommonUtils {

    /**
     * The start's way on to the main screen: while the signed-in user has the app password on, the
     * lock screen asks for it first.
     */
    public static void goMainActivity() {
        if (AppInfo.isLogin() && AppInfo.userInfo != null && AppInfo.userInfo.getIsOpenAppPwd() == 1) {
            Context context = MyApplication.getInstance();
            Intent intent = new Intent(context, LockActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
            return;
        }
        com.solrelor.module_cdt.utils.CommonUtils.goMainActivity();
    }

    public static int getNetWorkState() {
        return com.solrelor.module_cdt.utils.CommonUtils.getNetWorkState();
    }

    /**
     * Keeps the signed-in user: in AppInfo, and its id and VIP type in the preferences store.
     */
    public static void setBaseData(UserModel model) {
        AppInfo.userInfo = model;
        AppInfo.uuid = model.getUuid();
        SpUtils.getInstance().putSP(Constants.SHARE_PREFERENCE_USER_ID, AppInfo.getUuid());
        SpUtils.getInstance().putInt(Constants.SHARE_PREFERENCE_VIP_TYPE, model.getType());
    }

    /**
     * Forgets the signed-in user; AppInfo.isLogin() is false afterwards.
     */
    public static void cleanBaseData() {
        AppInfo.userInfo = null;
        AppInfo.uuid = "";
        SpUtils.getInstance().putSP(Constants.SHARE_PREFERENCE_USER_ID, "");
        SpUtils.getInstance().putInt(Constants.SHARE_PREFERENCE_VIP_TYPE, 0);
    }
}
