package com.talvidex.user.utils;

import com.solrelor.module_cdt.Constants;
import com.talvidex.user.data.AppInfo;
import com.talvidex.user.net.model.UserModel;

/**
 * The user library's utilities; navigation and network state are the module's CommonUtils.
 */
public class CommonUtils {

    public static void goMainActivity() {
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
