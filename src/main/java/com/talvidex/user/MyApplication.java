package com.talvidex.user;

import android.app.Application;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.ToastUtils;
import com.solrelor.module_cdt.Constants;
import com.solrelor.module_cdt.old.db.room.DBManager;
import com.talvidex.main.BuildConfig;
import com.talvidex.user.data.AppInfo;
import com.talvidex.user.utils.SpUtils;
import com.umeng.commonsdk.UMConfigure;

/**
 * Sets up what every screen, widget service and request needs before any of them runs.
 */
public class MyApplication extends Application {

    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppInfo.packageName = getPackageName();
        AppInfo.WECHAT_APP_ID = BuildConfig.WX_KEY;
        AppInfo.uuid = SpUtils.getInstance().getSP(Constants.SHARE_PREFERENCE_USER_ID);
        ToastUtils.init(this);
        ARouter.init(this);
        DBManager.INSTANCE.init(this);
        // Once the privacy agreement is stored, later launches start UMeng here.
        if (!TextUtils.isEmpty(SpUtils.getInstance().getSP(Constants.SHARE_AGREEMENT))) {
            normalInitUM();
        }
    }

    /**
     * Starts UMeng analytics; called only after the user agreed to the privacy policy. Without a
     * real app key (the build's placeholder) UMeng is left off, as it would only report to nowhere.
     */
    public void normalInitUM() {
        if (BuildConfig.UMENG_KEY.startsWith("YOUR_")) {
            return;
        }
        UMConfigure.init(this, BuildConfig.UMENG_KEY, BuildConfig.APP_CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, "");
    }
}
