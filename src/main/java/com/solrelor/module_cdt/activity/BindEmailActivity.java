/*
 * Binds an email address to the current user through a six-digit code. The send button checks the
 * address format and requests a code. Only when the server accepts does it start a 60-second
 * countdown that keeps the button disabled. The bind button validates the address and code, then
 * posts them with the device uuid and closes the screen on success. The single countdown timer is
 * replaced on each send and cancelled in onDestroy.
 */
package com.solrelor.module_cdt.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.talvidex.user.data.AppInfo;
import com.talvidex.user.net.BaseResponse;
import com.talvidex.user.net.MyObserver;
import com.solrelor.module_cdt.databinding.ActivityBindEmailBinding;
import com.solrelor.module_cdt.model.EmailModel;
import com.solrelor.module_cdt.net.RequestNet;
import com.solrelor.module_cdt.net.RxHelper;
import com.solrelor.module_cdt.utils.CommonUtils;
import com.hjq.toast.ToastUtils;

/**
 * 绑定邮箱
 */
public class BindEmailActivity extends BaseCDTActivity {
    private ActivityBindEmailBinding binding;
    /**
     * Holds at most one running timer; countdownTime cancels the old one before starting another,
     * and onDestroy cancels it so its callbacks stop with the screen.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBindEmailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setLightModel(this);
        setCommonTitle(binding.commonTitle, "绑定邮箱");
        binding.tvSendVerifyCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String email = binding.etEmail.getText().toString().trim();
                // No request is sent unless the trimmed text passes CommonUtils.isEmail.
                if (CommonUtils.isEmail(email)) {
                    requestSendVerifyCode();
                } else
                    ToastUtils.show("邮箱格式错误");
            }
        });

        binding.etVerifyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The watcher detaches itself before setText, so the truncation does not re-enter
                // afterTextChanged, and reattaches afterwards. Pasting "12345678" leaves "123456"
                // with the cursor moved to the end.
                binding.etVerifyCode.removeTextChangedListener(this);
                if (binding.etVerifyCode.getText().toString().trim().length() > 6) {
                    binding.etVerifyCode.setText(binding.etVerifyCode.getText().toString().substring(0, 6));
                    binding.etVerifyCode.setSelection(binding.etVerifyCode.getText().length());
                }
                binding.etVerifyCode.addTextChangedListener(this);
            }
        });

        binding.tvBindEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(binding.etEmail.getText().toString().trim())) {
                    ToastUtils.show("请输入邮箱");
                } else if (!CommonUtils.isEmail(binding.etEmail.getText().toString().trim())) {
                    ToastUtils.show("邮箱格式错误");
                } else if (TextUtils.isEmpty(binding.etVerifyCode.getText().toString().trim())) {
                    ToastUtils.show("请输入验证码");
                } else if (binding.etVerifyCode.getText().toString().trim().length() != 6) {
                    ToastUtils.show("验证码格式错误");
                } else
                    requestLoginByEmail();
            }
        });
    }

    private void requestSendVerifyCode() {
        EmailModel emailModel = new EmailModel();
        emailModel.setEmail(binding.etEmail.getText().toString().trim());
        // The code length is sent as the string "6", which matches the input cap and the bind
        // check.
        emailModel.setCodeLength("6");
        emailModel.setAppName(AppInfo.packageName);
        emailModel.setDeviceType("PHONE");
        emailModel.setDeviceModel("ANDROID");

        RequestNet.getApiUrl().requestSendVerifyCode(emailModel)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<Object>(this, false) {
                    @Override
                    public void onSuccess(Object object) {
                        // The countdown starts only after the server accepts the send; on failure
                        // the button stays enabled for another try.
                        countdownTime();
                    }

                    @Override
                    public void onFailure(Throwable t, BaseResponse<Object> response) {

                    }
                });
    }

    /**
     * Posts the uuid, trimmed email and trimmed code to requestBindEmail; the screen closes only
     * on success.
     */
    private void requestLoginByEmail() {
        EmailModel emailModel = new EmailModel();
        emailModel.setUuid(AppInfo.getUuid());
        emailModel.setEmail(binding.etEmail.getText().toString().trim());
        emailModel.setVeriCode(binding.etVerifyCode.getText().toString().trim());
        emailModel.setAppName(AppInfo.packageName);
        emailModel.setDeviceType("PHONE");
        emailModel.setDeviceModel("ANDROID");

        RequestNet.getApiUrl().requestBindEmail(emailModel)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<Object>(this, false) {
                    @Override
                    public void onSuccess(Object object) {
                        ToastUtils.show("绑定成功");
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable t, BaseResponse<Object> response) {

                    }
                });
    }

    /**
     * Disables the send button immediately. Each one-second tick shows the whole seconds left,
     * e.g. 42500 ms gives "42秒后重试". Both a zero-second tick and onFinish restore the enabled blue
     * "发送验证码" state, so the button comes back however the last tick lands.
     */
    private void countdownTime() {
        binding.tvSendVerifyCode.setEnabled(false);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.tvSendVerifyCode.setEnabled(false);
                int second = (int) (millisUntilFinished / 1000);
                if (second == 0) {
                    binding.tvSendVerifyCode.setEnabled(true);
                    binding.tvSendVerifyCode.setText("发送验证码");
                    binding.tvSendVerifyCode.setTextColor(Color.parseColor("#5E78FF"));
                } else {
                    binding.tvSendVerifyCode.setTextColor(Color.parseColor("#999999"));
                    binding.tvSendVerifyCode.setText(second + "秒后重试");
                }
            }

            @Override
            public void onFinish() {
                binding.tvSendVerifyCode.setEnabled(true);
                binding.tvSendVerifyCode.setTextColor(Color.parseColor("#5E78FF"));
                binding.tvSendVerifyCode.setText("发送验证码");
            }
        };
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled before super.onDestroy so a pending tick cannot update the views
        // of a destroyed screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }
}
