/*
 * Lets the user confirm an email address before setting a new password. The send-code button
 * checks the email format and asks the server to mail a six-digit code. Only when that request
 * succeeds does a 60-second countdown start, which keeps the button disabled. The verify button
 * checks the email and code locally, submits both, and on success opens NewPasswordActivity and
 * closes this screen. The countdownTimer field is shared by the countdown and onDestroy, which
 * cancels it so ticks stop updating the views once the activity is gone.
 */
package com.solrelor.module_cdt.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.talvidex.user.data.AppInfo;
import com.talvidex.user.net.BaseResponse;
import com.talvidex.user.net.MyObserver;
import com.solrelor.module_cdt.databinding.ActivityPasswordVerifyBinding;
import com.solrelor.module_cdt.model.EmailModel;
import com.solrelor.module_cdt.net.RequestNet;
import com.solrelor.module_cdt.net.RxHelper;
import com.solrelor.module_cdt.utils.CommonUtils;
import com.hjq.toast.ToastUtils;

/**
 * Description    密码设置验证邮箱
 */
public class PasswordVerifyActivity extends BaseCDTActivity {
    /**
     * Assigned in onCreate; every listener and network callback reads inputs and updates views
     * through it, so they depend on onCreate having run first.
     */
    private ActivityPasswordVerifyBinding binding;
    /**
     * Holds at most one running countdown; it is replaced on each successful send and cancelled
     * and cleared in onDestroy.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPasswordVerifyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setLightModel(this);
        setCommonTitle(binding.commonTitle, "\u5bc6\u7801\u8bbe\u7f6e\u9a8c\u8bc1");
        //发送验证码
        binding.tvSendVerifyCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the trimmed email format is checked before sending; the code field plays no
                // part at this step.
                if (!CommonUtils.isEmail(binding.etEmail.getText().toString().trim())) {
                    ToastUtils.show("\u90ae\u7bb1\u683c\u5f0f\u9519\u8bef");
                    return;
                }
                requestSendVerifyCode();
            }
        });
        //验证
        binding.tvVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in a fixed order: empty email, email format, empty code, code length.
                // The first failure shows a toast and returns, so one tap gives at most one
                // message and no request.
                if (TextUtils.isEmpty(binding.etEmail.getText().toString().trim())) {
                    ToastUtils.show("\u8bf7\u8f93\u5165\u90ae\u7bb1");
                    return;
                }
                if (!CommonUtils.isEmail(binding.etEmail.getText().toString().trim())) {
                    ToastUtils.show("\u90ae\u7bb1\u683c\u5f0f\u9519\u8bef");
                    return;
                }
                if (TextUtils.isEmpty(binding.etVerifyCode.getText().toString().trim())) {
                    ToastUtils.show("\u8bf7\u8f93\u5165\u9a8c\u8bc1\u7801");
                    return;
                }
                // The code must be exactly 6 characters after trimming, matching the codeLength
                // "6" requested in requestSendVerifyCode; for example "12345" or "1234567" is
                // rejected locally.
                if (binding.etVerifyCode.getText().toString().trim().length() != 6) {
                    ToastUtils.show("\u9a8c\u8bc1\u7801\u683c\u5f0f\u9519\u8bef");
                    return;
                }
                requestVerifyVerifyCode();
            }
        });


    }

    // 验证验证码
    private void requestVerifyVerifyCode() {
        // Sends the trimmed code and email together with the app package name and fixed device
        // fields.
        EmailModel emailModel = new EmailModel();
        emailModel.setCode(binding.etVerifyCode.getText().toString().trim());
        emailModel.setEmail(binding.etEmail.getText().toString().trim());
        emailModel.setAppName(AppInfo.packageName);
        emailModel.setDeviceType("PHONE");
        emailModel.setDeviceModel("ANDROID");
        // RxHelper.observableIO2Main runs the call off the main thread and delivers the result
        // back on it, so the callbacks below may touch views.
        RequestNet.getApiUrl().requestVerifyVerifyCode(emailModel).compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<Object>(this, false) {
                    @Override
                    public void onSuccess(Object response) {
                        // On success the new-password screen opens and finish removes this one, so
                        // Back does not return to verification.
                        goAct(NewPasswordActivity.class);
                        finish();
                    }

                    // Empty body: the inputs stay as typed and the user can tap verify again.
                    @Override
                    public void onFailure(Throwable e, BaseResponse<Object> baseResponse) {

                    }
                });
    }

    //发送验证码给用户
    private void requestSendVerifyCode() {
        EmailModel emailModel = new EmailModel();
        emailModel.setEmail(binding.etEmail.getText().toString().trim());
        // Requests a six-digit code, the same length the verify click demands.
        emailModel.setCodeLength("6");
        emailModel.setAppName(AppInfo.packageName);
        emailModel.setDeviceType("PHONE");
        emailModel.setDeviceModel("ANDROID");
        RequestNet.getApiUrl().requestSendVerifyCode(emailModel).compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<Object>(this, false) {
                    @Override
                    public void onSuccess(Object response) {
                        // The countdown starts only after the server accepts the send, so a failed
                        // request leaves the button enabled for a retry.
                        countdownTime();


                    }

                    @Override
                    public void onFailure(Throwable e, BaseResponse<Object> baseResponse) {

                    }
                });
    }


    //倒计时
    private void countdownTime() {
        // Disabled at once, before the first tick arrives, so a quick second tap cannot start
        // another send.
        binding.tvSendVerifyCode.setEnabled(false);
        // Cancels any earlier timer so two timers never write to the same button.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        // Runs 60 000 ms in total with a tick every 1 000 ms.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.tvSendVerifyCode.setEnabled(false);
                //去掉最后的000
                long l = millisUntilFinished / 1000;

                // l is whole seconds left by integer division; for example 59 980 ms gives 59. A
                // tick with under a second left gives 0 and restores the button just as onFinish
                // does.
                if (l == 0) {
                    binding.tvSendVerifyCode.setEnabled(true);
                    binding.tvSendVerifyCode.setText("\u53d1\u9001\u9a8c\u8bc1\u7801");
                    binding.tvSendVerifyCode.setTextColor(Color.parseColor("#5E78FF"));

                } else {
                    // Grey text while counting, with the remaining seconds shown before the label
                    // suffix.
                    binding.tvSendVerifyCode.setTextColor(Color.parseColor("#999999"));
                    binding.tvSendVerifyCode.setText(l + "\u79d2\u540e\u91cd\u8bd5");
                }
            }

            @Override
            public void onFinish() {
                // Restores the enabled state, colour and label, so another code can be requested.
                binding.tvSendVerifyCode.setEnabled(true);
                binding.tvSendVerifyCode.setTextColor(Color.parseColor("#5E78FF"));
                binding.tvSendVerifyCode.setText("\u53d1\u9001\u9a8c\u8bc1\u7801");
            }
        };
        countDownTimer.start();
    }


    @Override
    protected void onDestroy() {
        // Stops pending ticks so they do not reach views of a destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

}
