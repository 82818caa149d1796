/*
 * Shows the signed-in user's profile and lets them copy their id, bind email or WeChat, log out,
 * or write off the account. requestUserInfo refreshes the fields on every onResume, and the text
 * it leaves in tvEmail and tvBindWechat decides whether those rows react to taps. Logout and
 * write-off each go through a confirm popup that calls requestLogout or requestWriteOff. On
 * success, both clear the in-memory user, the stored theme choice and CommonUtils base data before
 * going to the main screen.
 */
package com.solrelor.module_cdt.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.talvidex.user.MyApplication;
import com.talvidex.user.data.AppInfo;
import com.talvidex.user.net.BaseResponse;
import com.talvidex.user.net.MyObserver;
import com.talvidex.user.net.RequestNet;
import com.talvidex.user.net.RxHelper;
import com.talvidex.user.net.model.ParamBaseModel;
import com.talvidex.user.net.model.UserModel;
import com.talvidex.user.utils.CommonUtils;
import com.talvidex.user.utils.SpUtils;
import com.solrelor.module_cdt.R;
import com.solrelor.module_cdt.databinding.ActivityUserInfoUseBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class UserInfoUseActivity extends BaseCDTActivity {

    private ActivityUserInfoUseBinding binding;
    /**
     * WeChat SDK handle, created and registered with AppInfo.WECHAT_APP_ID in onCreate before any
     * click can use it.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUserInfoUseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setLightModel(this);

        setCommonTitle(binding.commonTitle, "个人信息");

        api = WXAPIFactory.createWXAPI(this, AppInfo.WECHAT_APP_ID, true);
        api.registerApp(AppInfo.WECHAT_APP_ID);

        binding.tvEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens BindEmailActivity only while no email is shown; requestUserInfo fills
                // tvEmail when the account has one, and after that this tap does nothing.
                if (TextUtils.isEmpty(binding.tvEmail.getText().toString().trim())) {
                    goAct(BindEmailActivity.class);
                }
            }
        });

        binding.tvLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping outside does not close the popup, so the choice has to be made with its
                // buttons.
                new XPopup.Builder(UserInfoUseActivity.this)
                        .dismissOnTouchOutside(false)
                        .asCustom(new LogoutCenterPopup(UserInfoUseActivity.this))
                        .show();
            }
        });

        binding.tvWriteOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(UserInfoUseActivity.this)
                        .dismissOnTouchOutside(false)
                        .asCustom(new TipsCenterPopup(UserInfoUseActivity.this))
                        .show();
            }
        });

        binding.llWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Any text in tvBindWechat counts as already bound: requestUserInfo writes the
                // nickname there when it has one, and then no auth request is sent.
                if (!TextUtils.isEmpty(binding.tvBindWechat.getText().toString().trim())) {
                    return;
                }

                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo_test";
                // Sends an auth request for the snsapi_userinfo scope through the WeChat SDK
                // handle registered in onCreate.
                api.sendReq(req);
            }
        });

        binding.llCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toast is shown before the trimmed tvId text is copied to the system
                // clipboard.
                ToastUtils.show("复制成功");

                //获取剪贴板管理器
                ClipboardManager cm = (ClipboardManager) MyApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("Label", binding.tvId.getText().toString().trim());
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);

            }
        });

        // Same copy of the trimmed tvId text as llCopy.
        binding.llId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.show("复制成功");

                //获取剪贴板管理器
                ClipboardManager cm = (ClipboardManager) MyApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("Label", binding.tvId.getText().toString().trim());
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);

            }
        });

        // Also copies the trimmed tvId text, as llCopy does.
        binding.tvNickName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ToastUtils.show("复制成功");

                //获取剪贴板管理器
                ClipboardManager cm = (ClipboardManager) MyApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("Label", binding.tvId.getText().toString().trim());
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloading on every resume refreshes the fields after returning from BindEmailActivity or
        // any other screen.
        requestUserInfo();

    }

    /**
     * Fetches the profile for AppInfo.getUuid() and fills the views; a failure leaves them showing
     * what they showed before.
     */
    private void requestUserInfo() {
        ParamBaseModel paramBaseModel = new ParamBaseModel();
        paramBaseModel.setUuid(AppInfo.getUuid());

        RequestNet.getApiUrl().requestUserInfo(paramBaseModel)
                .compose(RxHelper.observableIO2Main(UserInfoUseActivity.this))
                .subscribe(new MyObserver<UserModel>(this, false) {
                    @Override
                    public void onSuccess(UserModel response) {

                        // Only tvId is always overwritten; every other view is set just when its
                        // value is non-empty, otherwise text from an earlier load stays.
                        binding.tvId.setText(response.getUuid());
                        // A nickname takes priority: with one, it fills the name and the WeChat
                        // row, and the avatar is loaded; without one, the username is shown if
                        // present and the avatar is left alone.
                        if (!TextUtils.isEmpty(response.getNickname())) {
                            binding.tvNickName.setText(response.getNickname());

                            // The avatar is cropped to a circle, and icon_default_avatar is shown
                            // if the load fails.
                            Glide.with(MyApplication.getInstance()).load(response.getAvatar())
                                    .error(R.mipmap.icon_default_avatar)
                                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                    .into(binding.ivAvatar);

                            binding.tvBindWechat.setText(response.getNickname());
                        } else {
                            if (!TextUtils.isEmpty(response.getUsername())) {
                                binding.tvNickName.setText(response.getUsername());
                            }
                        }

                        if (!TextUtils.isEmpty(response.getEmail())) {
                            binding.tvEmail.setText(response.getEmail());
                        }

                        // When a WeChat union id is present, the WeChat row is set to the nickname
                        // again, the same text the nickname branch wrote.
                        if (!TextUtils.isEmpty(response.getWxUnionId())) {
                            binding.tvBindWechat.setText(response.getNickname());
                        }

                        if (!TextUtils.isEmpty(response.getUserQQOpenId())) {
                            binding.tvBindQq.setText(response.getQqNickname());
                        }

                    }

                    @Override
                    public void onFailure(Throwable e, BaseResponse<UserModel> response) {

                    }
                });

    }

    /**
     * Confirm popup for requestWriteOff, built from popup_center_write_off; cancel only closes it.
     */
    class TipsCenterPopup extends CenterPopupView {

        public TipsCenterPopup(@NonNull Context context) {
            super(context);
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.popup_center_write_off;
        }

        @Override
        protected void initPopupContent() {
            super.initPopupContent();
            findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

            findViewById(R.id.tv_write_off).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The request is sent and the popup closes at once, without waiting for the
                    // response.
                    requestWriteOff();

                    dismiss();
                }
            });
        }

    }

    /**
     * Confirm popup for requestLogout using popup_center_logout, with the same cancel and confirm
     * pattern as TipsCenterPopup.
     */
    class LogoutCenterPopup extends CenterPopupView {

        public LogoutCenterPopup(@NonNull Context context) {
            super(context);
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.popup_center_logout;
        }

        @Override
        protected void initPopupContent() {
            super.initPopupContent();
            findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

            findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    requestLogout();

                    dismiss();
                }
            });
        }

    }

    /**
     * Sends the write-off request for the current uuid, with fixed app and device fields.
     */
    private void requestWriteOff() {
        ParamBaseModel paramBaseModel = new ParamBaseModel();
        paramBaseModel.setUuid(AppInfo.getUuid());
        paramBaseModel.setAppName("DCT");
        paramBaseModel.setDeviceType("PHONE");
        paramBaseModel.setDeviceModel("ANDROID");

        RequestNet.getApiUrl().requestWriteOff(paramBaseModel)
                .compose(RxHelper.observableIO2Main(UserInfoUseActivity.this))
                .subscribe(new MyObserver<Object>(this, false) {
                    @Override
                    public void onSuccess(Object response) {

                        // Local session state is cleared before goMainActivity, so the next screen
                        // starts without this user; the same steps follow a logout.
                        AppInfo.userInfo = null;

                        SpUtils.getInstance().putSP("SHARE_PREFERENCE_THEME", "");
                        SpUtils.getInstance().putInt("SHARE_PREFERENCE_THEME_ID", 0);

                        CommonUtils.cleanBaseData();

                        CommonUtils.goMainActivity();

                    }

                    // On failure nothing changes, and the user stays on this screen.
                    @Override
                    public void onFailure(Throwable e, BaseResponse<Object> response) {
                    }
                });

    }

    /**
     * Sends the logout request for the current uuid, with rid left blank.
     */
    private void requestLogout() {
        UserModel userModel = new UserModel();
        userModel.setUuid(AppInfo.getUuid());
        userModel.setRid("");

        RequestNet.getApiUrl().requestLoginExit(userModel)
                .compose(RxHelper.observableIO2Main(UserInfoUseActivity.this))
                .subscribe(new MyObserver<Object>(this, false) {
                    @Override
                    public void onSuccess(Object response) {

                        // Same clean-up as the success branch of requestWriteOff.
                        AppInfo.userInfo = null;

                        SpUtils.getInstance().putSP("SHARE_PREFERENCE_THEME", "");
                        SpUtils.getInstance().putInt("SHARE_PREFERENCE_THEME_ID", 0);

                        CommonUtils.cleanBaseData();

                        CommonUtils.goMainActivity();

                    }

                    @Override
                    public void onFailure(Throwable e, BaseResponse<Object> response) {

                    }
                });

    }

}
