/*
 * Runs a screen where the user enters a four-character password in four single-character boxes and
 * repeats it in four confirmation boxes. Text watchers move focus from box to box as each one gets
 * a character, and the save button checks that all four first-row boxes are filled and that each
 * matches the confirmation box in the same position. A valid entry is joined into one string and
 * sent as an update-password request; only when that succeeds is a second request sent to turn the
 * app-password switch on, and only its success closes the screen.
 */
package com.solrelor.module_cdt.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.talvidex.user.MyApplication;
import com.talvidex.user.data.AppInfo;
import com.talvidex.user.net.BaseResponse;
import com.talvidex.user.net.MyObserver;
import com.solrelor.module_cdt.databinding.ActivityNewPasswordBinding;
import com.solrelor.module_cdt.model.PasswordModel;
import com.solrelor.module_cdt.model.UserModel;
import com.solrelor.module_cdt.net.RequestNet;
import com.solrelor.module_cdt.net.RxHelper;
import com.solrelor.module_cdt.utils.CommonUtils;
import com.hjq.toast.ToastUtils;

/**
 * Screen for setting a new four-box password; every view is reached through the binding, which is
 * set in onCreate before anything else uses it.
 */
public class NewPasswordActivity extends BaseCDTActivity {
    private ActivityNewPasswordBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNewPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setLightModel(this);
        // initView must run after setContentView because it resizes the boxes and attaches the
        // focus-advancing watchers to views of the inflated layout.
        initView();
        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each value is trimmed first, so a box holding only whitespace counts as empty;
                // an empty box only shows a toast and leaves the typed entries in place.
                if (binding.etOne.getText().toString().trim().isEmpty()
                        || binding.etTwo.getText().toString().trim().isEmpty()
                        || binding.etThree.getText().toString().trim().isEmpty()
                        || binding.etFour.getText().toString().trim().isEmpty()) {
                    ToastUtils.show("请输入完整密码");
                    return;
                }
                // Each first-row box is compared with the confirmation box at the same position;
                // the first mismatch clears all eight boxes through resetUI and stops, so later
                // positions are not checked.
                if (!binding.etOne.getText().toString().trim().equals(binding.etOneAgain.getText().toString().trim())) {
                    ToastUtils.show("两次密码输入不一致");
                    resetUI();
                    return;
                }
                if (!binding.etTwo.getText().toString().trim().equals(binding.etTwoAgain.getText().toString().trim())) {
                    ToastUtils.show("两次密码输入不一致");
                    resetUI();
                    return;
                }
                if (!binding.etThree.getText().toString().trim().equals(binding.etThreeAgain.getText().toString().trim())) {
                    ToastUtils.show("两次密码输入不一致");
                    resetUI();
                    return;
                }
                if (!binding.etFour.getText().toString().trim().equals(binding.etFourAgain.getText().toString().trim())) {
                    ToastUtils.show("两次密码输入不一致");
                    resetUI();
                    return;
                }


                // Reached only when all four first-row boxes are non-empty and every one matches
                // its confirmation box.
                requestUpdatePassword();
            }
        });
    }

    /**
     * 更新密码
     */
    private void requestUpdatePassword() {
        // Builds the request from the first-row boxes only, since the confirmation boxes were
        // already checked equal to them in the click handler.
        UserModel model = new UserModel();
        // The trimmed boxes are joined in order with no separator, so entries "1", "2", "3", "4"
        // are sent as the password "1234".
        model.setPassword(binding.etOne.getText().toString().trim()
                + binding.etTwo.getText().toString().trim()
                + binding.etThree.getText().toString().trim()
                + binding.etFour.getText().toString().trim());
        model.setType(2);
        model.setAppName(AppInfo.packageName);
        model.setDeviceType("PHONE");
        model.setDeviceModel("ANDROID");

        RequestNet.getApiUrl()
                .requestUpdatePassword(model)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<Object>(this, false) {
                    @Override
                    public void onSuccess(Object data) {
                        // The switch request is chained here, so it is sent only after the
                        // password update has succeeded.
                        requestPasswordSwitch();
                    }

                    @Override
                    public void onFailure(Throwable e, BaseResponse<Object> baseResponse) {
                        // A failed update clears all eight boxes in the same way resetUI does; the
                        // watchers see length 0, so clearing does not move focus forward.
                        binding.etOne.setText("");
                        binding.etTwo.setText("");
                        binding.etThree.setText("");
                        binding.etFour.setText("");
                        binding.etOneAgain.setText("");
                        binding.etTwoAgain.setText("");
                        binding.etThreeAgain.setText("");
                        binding.etFourAgain.setText("");

                        // Selection and focus go back to the first box so the user can type the
                        // whole password again.
                        binding.etOne.setSelection(0);
                        binding.etOne.requestFocus();
                    }
                });
    }

    /**
     * 开启密码开关
     */
    private void requestPasswordSwitch() {
        // Sends the request that turns the app-password switch on; it is called only from the
        // success callback of requestUpdatePassword.
        PasswordModel model = new PasswordModel();

        model.setIsOpenAppPwd("1");
        model.setType(2);
        model.setAppName(AppInfo.packageName);
        model.setDeviceType("PHONE");
        model.setDeviceModel("ANDROID");
        RequestNet.getApiUrl()
                .requestPasswordSwitch(model)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<Object>(this, false) {
                    @Override
                    public void onSuccess(Object data) {
                        ToastUtils.show("密码设置成功");
                        // The screen closes only here, so if the switch request fails the user
                        // stays on this screen with the boxes still filled.
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable e, BaseResponse<Object> baseResponse) {

                    }
                });

    }

    /**
     * Sets up the back button, sizes the eight boxes as squares and chains their text watchers so
     * focus moves through them in entry order.
     */
    private void initView() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Screen width minus the value from CommonUtils.dpToPx(this, 100), split four ways; for
        // example, with a 1080-px-wide screen and 300 px from dpToPx, each box is (1080 - 300) / 4
        // = 195 px on a side.
        int w = (MyApplication.getInstance().getResources().getDisplayMetrics().widthPixels - CommonUtils.dpToPx(this, 100)) / 4;
        // Width and height both get w so each box is square, and requestLayout makes the changed
        // layout params take effect.
        binding.etOne.getLayoutParams().width = w;
        binding.etOne.getLayoutParams().height = w;
        binding.etOne.requestLayout();

        binding.etTwo.getLayoutParams().width = w;
        binding.etTwo.getLayoutParams().height = w;
        binding.etTwo.requestLayout();

        binding.etThree.getLayoutParams().width = w;
        binding.etThree.getLayoutParams().height = w;
        binding.etThree.requestLayout();

        binding.etFour.getLayoutParams().width = w;
        binding.etFour.getLayoutParams().height = w;
        binding.etFour.requestLayout();

        // The watchers form a chain: etOne to etTwo to etThree to etFour, then on to etOneAgain
        // through etFourAgain, and the last box hides the keyboard.
        binding.etOne.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Focus moves only when the box holds exactly one character; deleting down to
                // empty does not move focus back, and the setText("") calls in resetUI leave focus
                // where they set it.
                if (binding.etOne.getText().toString().length() == 1) {
                    binding.etTwo.setSelection(0);
                    binding.etTwo.requestFocus();
                }
            }
        });
        binding.etTwo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (binding.etTwo.getText().toString().length() == 1) {
                    binding.etThree.setSelection(0);
                    binding.etThree.requestFocus();
                }
            }
        });
        binding.etThree.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (binding.etThree.getText().toString().length() == 1) {
                    binding.etFour.setSelection(0);
                    binding.etFour.requestFocus();
                }
            }
        });
        binding.etFour.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (binding.etFour.getText().toString().length() == 1) {
                    // The last first-row box hands focus to the first confirmation box, so the
                    // user can type all eight characters in one pass.
                    binding.etOneAgain.setSelection(0);
                    binding.etOneAgain.requestFocus();
                }
            }
        });


        // The confirmation boxes get the same square size w as the first row, so the two rows line
        // up.
        binding.etOneAgain.getLayoutParams().width = w;
        binding.etOneAgain.getLayoutParams().height = w;
        binding.etOneAgain.requestLayout();

        binding.etTwoAgain.getLayoutParams().width = w;
        binding.etTwoAgain.getLayoutParams().height = w;
        binding.etTwoAgain.requestLayout();

        binding.etThreeAgain.getLayoutParams().width = w;
        binding.etThreeAgain.getLayoutParams().height = w;
        binding.etThreeAgain.requestLayout();

        binding.etFourAgain.getLayoutParams().width = w;
        binding.etFourAgain.getLayoutParams().height = w;
        binding.etFourAgain.requestLayout();

        binding.etOneAgain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (binding.etOneAgain.getText().toString().length() == 1) {
                    binding.etTwoAgain.setSelection(0);
                    binding.etTwoAgain.requestFocus();
                }
            }
        });
        binding.etTwoAgain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (binding.etTwoAgain.getText().toString().length() == 1) {
                    binding.etThreeAgain.setSelection(0);
                    binding.etThreeAgain.requestFocus();
                }
            }
        });
        binding.etThreeAgain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (binding.etThreeAgain.getText().toString().length() == 1) {
                    binding.etFourAgain.setSelection(0);
                    binding.etFourAgain.requestFocus();
                }
            }
        });
        binding.etFourAgain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (binding.etFourAgain.getText().toString().length() == 1) {
                    // The last confirmation box has no box after it, so a filled entry hides the
                    // soft keyboard instead of moving focus.
                    CommonUtils.hideKeyboard(NewPasswordActivity.this);
                }
            }
        });
    }

    /**
     * Clears all eight boxes and puts focus back on the first one; it is used when a first-row box
     * and its confirmation box differ.
     */
    private void resetUI() {
        binding.etOne.setText("");
        binding.etTwo.setText("");
        binding.etThree.setText("");
        binding.etFour.setText("");
        binding.etOneAgain.setText("");
        binding.etTwoAgain.setText("");
        binding.etThreeAgain.setText("");
        binding.etFourAgain.setText("");

        binding.etOne.setSelection(0);
        binding.etOne.requestFocus();
    }
}
