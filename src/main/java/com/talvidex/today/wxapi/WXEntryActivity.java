/*
 * Receives WeChat SDK callbacks. onCreate passes the launching intent to the SDK, which calls
 * onReq or onResp on this activity. Only a successful auth response leads to a network request;
 * every other case closes the screen at once. The login runs on the IO scheduler and returns on
 * the main thread. Success stores the returned user data, failure shows the server's message, and
 * both then finish the activity.
 */
package com.talvidex.today.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.hjq.toast.ToastUtils;
import com.talvidex.user.data.AppInfo;
import com.talvidex.user.net.BaseResponse;
import com.talvidex.user.net.MyObserver;
import com.talvidex.user.net.RequestNet;
import com.talvidex.user.net.RxHelper;
import com.talvidex.user.net.model.ParamWechatModel;
import com.talvidex.user.net.model.UserModel;
import com.talvidex.user.utils.CommonUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat delivers auth results here. The auth code goes to wechat/auth, which binds WeChat to the
 * signed-in user (the request names it) or signs in; the returned user is stored, and the screen
 * that asked reloads the user when it comes back.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleIntent returns false when the SDK finds nothing it can use in the intent, so no
        // callback will come and the activity closes here.
        if (!WXAPIFactory.createWXAPI(this, AppInfo.WECHAT_APP_ID).handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests sent from WeChat are not handled; the screen just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Share results, which are not SendAuth.Resp, and cancelled or denied logins, which have a
        // non-OK errCode, all close here without a request.
        if (!(resp instanceof SendAuth.Resp) || resp.errCode != BaseResp.ErrCode.ERR_OK) {
            finish();
            return;
        }
        ParamWechatModel param = new ParamWechatModel();
        // The one-time code from the auth response is what the server exchanges for the user.
        param.setCode(((SendAuth.Resp) resp).code);
        RequestNet.getApiUrl().requestWechatLogin(param)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<UserModel>(this, false) {
                    @Override
                    public void onSuccess(UserModel data) {
                        // The user data is stored before finish, so the calling screen finds it
                        // when it resumes.
                        CommonUtils.setBaseData(data);
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable e, BaseResponse<UserModel> response) {
                        ToastUtils.show(response.getErrorMsg());
                        finish();
                    }
                });
    }
}
