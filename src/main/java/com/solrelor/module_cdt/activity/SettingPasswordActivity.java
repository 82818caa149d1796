/*
 * Shows whether the app password is on and lets the user turn it off, create one, or change it.
 * Each time the screen resumes, it asks the server for the user info and redraws the switch from
 * isOpenAppPwd, storing the result in hasPassword. The switch's click handler reads hasPassword to
 * choose between sending the turn-off request and opening NewPasswordActivity. A successful
 * turn-off redraws the switch locally with the same off styling instead of fetching again.
 */
package com.solrelor.module_cdt.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.talvidex.user.data.AppInfo;
import com.talvidex.user.net.BaseResponse;
import com.talvidex.user.net.MyObserver;
import com.solrelor.module_cdt.R;
import com.solrelor.module_cdt.databinding.ActivitySettingPasswordBinding;
import com.solrelor.module_cdt.model.ParamBaseModel;
import com.solrelor.module_cdt.model.PasswordModel;
import com.solrelor.module_cdt.model.UserModel;
import com.solrelor.module_cdt.net.RequestNet;
import com.solrelor.module_cdt.net.RxHelper;

public class SettingPasswordActivity extends BaseCDTActivity {

    private ActivitySettingPasswordBinding binding;
    /**
     * Mirrors the last server state. It starts false, so a tap on the switch before the first
     * reply opens NewPasswordActivity.
     */
    private boolean hasPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setLightModel(this);
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Setting a click listener makes the row clickable. The off state later calls
        // setClickable(false), so taps here are ignored until the password is on.
        binding.llModifyPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goAct(ModifyPasswordActivity.class);
            }
        });
        binding.llSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a password on, the switch only turns it off; turning it on always goes
                // through setting a new password.
                if (hasPassword) {
                    requestPasswordSwitch();
                } else {
                    goAct(NewPasswordActivity.class);
                }
            }
        });

    }

    @Override
    protected void onResume() {
        // Refetching on every resume picks up changes made in NewPasswordActivity or
        // ModifyPasswordActivity when the user returns.
        super.onResume();
        requestUserInfo();
    }

    private void requestUserInfo() {
        ParamBaseModel paramBaseModel = new ParamBaseModel();
        paramBaseModel.setAppName(AppInfo.packageName);
        paramBaseModel.setDeviceType("PHONE");
        paramBaseModel.setDeviceModel("ANDROID");
        RequestNet.getApiUrl().requestUserInfo(paramBaseModel)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<UserModel>(this, false) {

                    @Override
                    public void onSuccess(UserModel data) {
                        // Only 0 counts as off; any other value draws the on state. For example, 1
                        // gives the blue background, the right knob and a clickable modify row.
                        if (data.getIsOpenAppPwd() == 0) {
                            //关闭
                            hasPassword = false;
                            binding.llSwitch.setBackground(getDrawable(R.drawable.shape_half_gray));
                            binding.viewLeft.setVisibility(View.VISIBLE);
                            binding.viewRight.setVisibility(View.GONE);
                            binding.tvPasswordTips.setText("关闭");
                            binding.tvUpdatePasswordTips.setTextColor(Color.parseColor("#ffcccccc"));
                            binding.llModifyPassword.setClickable(false);
                        } else {
                            //打开
                            hasPassword = true;
                            binding.llSwitch.setBackground(getDrawable(R.drawable.shape_half_blue));
                            binding.viewLeft.setVisibility(View.GONE);
                            binding.viewRight.setVisibility(View.VISIBLE);
                            binding.tvPasswordTips.setText("开启");
                            binding.tvUpdatePasswordTips.setTextColor(Color.parseColor("#333333"));
                            binding.llModifyPassword.setClickable(true);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, BaseResponse<UserModel> errorResponse) {
                    }
                });
    }

    private void requestPasswordSwitch() {
        PasswordModel passwordModel = new PasswordModel();
        // The request always asks for the off state, with isOpenAppPwd sent as the string "0";
        // this screen never sends an on request.
        passwordModel.setIsOpenAppPwd("0");
        passwordModel.setType(2);
        passwordModel.setAppName(AppInfo.packageName);
        passwordModel.setDeviceType("PHONE");
        passwordModel.setDeviceModel("ANDROID");
        RequestNet.getApiUrl().requestPasswordSwitch(passwordModel)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<Object>(this, false) {

                    // On success this repeats the off branch of requestUserInfo, so both blocks
                    // must change together to keep the two paths looking the same.
                    @Override
                    public void onSuccess(Object data) {
                        //关闭
                        hasPassword = false;
                        binding.llSwitch.setBackground(getDrawable(R.drawable.shape_half_gray));
                        binding.viewLeft.setVisibility(View.VISIBLE);
                        binding.viewRight.setVisibility(View.GONE);
                        binding.tvPasswordTips.setText("关闭");
                        binding.tvUpdatePasswordTips.setTextColor(Color.parseColor("#ffcccccc"));
                        binding.llModifyPassword.setClickable(false);
                    }

                    @Override
                    public void onFailure(Throwable e, BaseResponse<Object> errorResponse) {
                    }
                });
    }
}
