package com.talvidex.user.data;

import com.solrelor.module_cdt.Constants;
import com.talvidex.user.MyApplication;
import com.talvidex.user.net.BaseResponse;
import com.talvidex.user.net.MyObserver;
import com.talvidex.user.net.RequestNet;
import com.talvidex.user.net.RxHelper;
import com.talvidex.user.net.model.ParamBaseModel;
import com.talvidex.user.net.model.UserModel;
import com.talvidex.user.utils.CommonUtils;
import com.talvidex.user.utils.SpUtils;

/**
 * App-wide state of the user library. uuid mirrors the stored SHARE_PREFERENCE_USER_ID: MyApplication
 * loads it, CommonUtils.setBaseData and cleanBaseData change both together.
 */
public class AppInfo {

    /** The app's package name, which requests send as appName. Set by MyApplication. */
    public static String packageName;
    /** BuildConfig.WX_KEY until the app config brings a wxPayId. */
    public static String WECHAT_APP_ID;
    /** The user last read from the server; null when signed out. */
    public static UserModel userInfo;
    /** The signed-in user's id, empty when signed out. */
    public static String uuid = "";

    public static String getUuid() {
        return uuid == null ? "" : uuid;
    }

    public static boolean isLogin() {
        return !getUuid().isEmpty();
    }

    /** Type 1 (yearly) and 3 (lifetime) are VIP, as stored by the last user refresh. */
    public static boolean isVip() {
        int type = SpUtils.getInstance().getInt(Constants.SHARE_PREFERENCE_VIP_TYPE);
        return type == 1 || type == 3;
    }

    /**
     * Reads the signed-in user from the server and stores it (CommonUtils.setBaseData) before the
     * callback, which may be null, hears of it. Results arrive on the main thread.
     */
    public static void requestUserInfo(LoginCallback callback) {
        ParamBaseModel param = new ParamBaseModel();
        param.setUuid(getUuid());
        param.setAppName(packageName);
        param.setDeviceType("PHONE");
        param.setDeviceModel("ANDROID");
        RequestNet.getApiUrl().requestUserInfo(param)
                .compose(RxHelper.observableIO2Main(MyApplication.getInstance()))
                .subscribe(new MyObserver<UserModel>(MyApplication.getInstance(), false) {
                    @Override
                    public void onSuccess(UserModel data) {
                        CommonUtils.setBaseData(data);
                        if (callback != null) {
                            callback.success(data);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, BaseResponse<UserModel> response) {
                        if (callback != null) {
                            callback.failed(response.getErrorMsg());
                        }
                    }
                });
    }

    public interface LoginCallback {
        void success(UserModel model);

        void failed(String msg);
    }
}
