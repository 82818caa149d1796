/*
 * Registers an account by email. The user enters an email, requests a six-digit code, types the
 * code and a password, and submits. The send button checks the format and calls the server, and a
 * 60-second countdown on success keeps the button disabled. A text watcher caps the code field at
 * six characters. The eye icon toggles password visibility through eyeClose. The register button
 * validates every field in order before calling the register endpoint, which on success shows a
 * toast and finishes. countDownTimer is shared with onDestroy, which cancels it so no tick reaches
 * the views after the activity is gone.
 */
package com.solrelor.module_cdt.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.talvidex.user.data.AppInfo;
import com.talvidex.user.net.BaseResponse;
import com.talvidex.user.net.MyObserver;
import com.solrelor.module_cdt.R;
import com.solrelor.module_cdt.databinding.ActivityRegisterBinding;
import com.solrelor.module_cdt.model.EmailModel;
import com.solrelor.module_cdt.net.RequestNet;
import com.solrelor.module_cdt.net.RxHelper;
import com.solrelor.module_cdt.utils.CommonUtils;
import com.hjq.toast.ToastUtils;

/**
 * Description    注册
 */
public class RegisterActivity extends BaseCDTActivity {
    private ActivityRegisterBinding binding;
    /**
     * True means the password is hidden; it starts true to match the closed-eye icon and masking
     * set in onCreate.
     */
    private boolean eyeClose = true;
    private CountDownTimer countDownTimer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setLightModel(this);
        setCommonTitle(binding.commonTitle, "\u90ae\u7bb1\u6ce8\u518c");
        // Sets the icon and masking explicitly so the initial view agrees with eyeClose being
        // true.
        binding.ivEye.setImageDrawable(getResources().getDrawable(R.mipmap.icon_eye_close));
        binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());


        binding.ivEye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the flag first, then applies the matching icon and transformation.
                eyeClose = !eyeClose;
                if (eyeClose) {
                    binding.ivEye.setImageDrawable(getResources().getDrawable(R.mipmap.icon_eye_close));
                    binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    binding.ivEye.setImageDrawable(getResources().getDrawable(R.mipmap.icon_eye_open));
                    // HideReturnsTransformationMethod shows the typed characters in plain text.
                    binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                // Moves the cursor to the end after the transformation is swapped. The trimmed
                // length is used, so with trailing spaces the cursor lands before them.
                binding.etPassword.setSelection(binding.etPassword.getText().toString().trim().length());
            }
        });

        //发送验证码
        binding.tvSendVerifyCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the email format is checked before a code is requested.
                if (!CommonUtils.isEmail(binding.etEmail.getText().toString().trim())) {
                    ToastUtils.show("\u90ae\u7bb1\u683c\u5f0f\u9519\u8bef");
                    return;
                }
                requestSendVerifyCode();
            }
        });
        //验证码位数
        binding.etVerifyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Removes itself before the setText below, so that change does not re-enter
                // afterTextChanged. It is added back at the end.
                binding.etVerifyCode.removeTextChangedListener(this);
                // Compares the trimmed length but cuts the untrimmed text; for example, pasting
                // "1234567" leaves "123456".
                if (binding.etVerifyCode.getText().toString().trim().length() > 6) {
                    // substring(0, 6) cannot go out of range here, because a trimmed length above
                    // 6 means the raw text is longer still.
                    binding.etVerifyCode.setText(binding.etVerifyCode.getText().toString().substring(0, 6));
                    // Puts the cursor after the shortened text instead of where setText left it.
                    binding.etVerifyCode.setSelection(binding.etVerifyCode.getText().length());
                }

                binding.etVerifyCode.addTextChangedListener(this);

            }
        });
        //注册
        binding.tvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run as empty email, email format, empty code, code length, then password
                // length. The first failure shows a toast and returns without a request.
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
                // Exactly 6 characters after trimming, matching the length the watcher allows and
                // the codeLength sent to the server.
                if (binding.etVerifyCode.getText().toString().trim().length() != 6){
                    ToastUtils.show("\u9a8c\u8bc1\u7801\u683c\u5f0f\u9519\u8bef");
                    return;
                }
                // The trimmed password must be 6 to 16 characters inclusive; for example, 5 or 17
                // characters are rejected.
                if (binding.etPassword.getText().toString().trim().length() < 6 || binding.etPassword.getText().toString().trim().length() > 16) {
                    ToastUtils.show("\u5bc6\u7801\u683c\u5f0f\u4e0d\u6b63\u786e");
                    return;
                }
                requestRegisterByEmail();
            }
        });




    }

    /**
     * 发送验证码
     */
    private void requestSendVerifyCode() {
        EmailModel emailModel = new EmailModel();
        emailModel.setEmail(binding.etEmail.getText().toString().trim());
        // Asks for a six-digit code, consistent with the watcher cap and the register check.
        emailModel.setCodeLength("6");
        emailModel.setAppName(AppInfo.packageName);
        emailModel.setDeviceType("PHONE");
        emailModel.setDeviceModel("ANDROID");
        RequestNet.getApiUrl().requestSendVerifyCode(emailModel).compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<Object>(this, false) {
                    @Override
                    public void onSuccess(Object response) {
                        // The countdown starts only after the server accepts the send, so a failed
                        // request leaves the button usable.
                        countdownTime();


                    }

                    // Empty body: the button stays enabled and the user may try again.
                    @Override
                    public void onFailure(Throwable e, BaseResponse<Object> baseResponse) {

                    }
                });
    }


    /**
     * 注册
     */
    private void requestRegisterByEmail() {
        // Sends the trimmed email, password and code, the code going into setVeriCode, plus the
        // app package name and fixed device fields.
        EmailModel emailModel = new EmailModel();
        emailModel.setEmail(binding.etEmail.getText().toString().trim());
        emailModel.setPassword(binding.etPassword.getText().toString().trim());
        emailModel.setVeriCode(binding.etVerifyCode.getText().toString().trim());
        emailModel.setAppName(AppInfo.packageName);
        emailModel.setDeviceType("PHONE");
        emailModel.setDeviceModel("ANDROID");
        RequestNet.getApiUrl().requestRegisterByEmail(emailModel).compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<Object>(this, false) {
                    @Override
                    public void onSuccess(Object response) {
                        // On success a toast is shown and finish returns to the previous screen.
                        ToastUtils.show("\u6ce8\u518c\u6210\u529f");
                        finish();

                    }

                    // Empty body: all inputs stay filled so the user can correct them and submit
                    // again.
                    @Override
                    public void onFailure(Throwable e, BaseResponse<Object> baseResponse) {

                    }
                });
    }

    //倒计时
    private void countdownTime() {
        // Disabled immediately, before the first tick, so a repeat tap cannot send twice.
        binding.tvSendVerifyCode.setEnabled(false);
        // Cancels an earlier timer so only one timer updates the button.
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

                // l is whole seconds left by integer division, for example 59 980 ms gives 59. A
                // value of 0 restores the button the same way onFinish does.
                if (l == 0) {
                    binding.tvSendVerifyCode.setEnabled(true);
                    binding.tvSendVerifyCode.setText("\u53d1\u9001\u9a8c\u8bc1\u7801");
                    binding.tvSendVerifyCode.setTextColor(Color.parseColor("#5E78FF"));

                } else {
                    // Grey text shows the remaining seconds before the label suffix while
                    // counting.
                    binding.tvSendVerifyCode.setTextColor(Color.parseColor("#999999"));
                    binding.tvSendVerifyCode.setText(l + "\u79d2\u540e\u91cd\u8bd5");
                }
            }

            @Override
            public void onFinish() {
                // Re-enables the button with its normal colour and label once the minute is over.
                binding.tvSendVerifyCode.setEnabled(true);
                binding.tvSendVerifyCode.setTextColor(Color.parseColor("#5E78FF"));
                binding.tvSendVerifyCode.setText("\u53d1\u9001\u9a8c\u8bc1\u7801");
            }
        };
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        // Stops pending ticks so they do not write to views of a destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }
}
