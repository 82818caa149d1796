/*
 * Keeps the digits typed so far in password, whose length is also the index of the next dot to
 * fill. input appends digits and colours dots, and requestCheckPassword posts the four digits. The
 * failure callback empties the builder and resets every dot, so entry starts again from the first
 * dot.
 */
package com.solrelor.module_cdt.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.solrelor.module_cdt.R;
import com.solrelor.module_cdt.databinding.ActivityLockBinding;
import com.solrelor.module_cdt.model.UserModel;
import com.solrelor.module_cdt.net.RequestNet;
import com.solrelor.module_cdt.net.RxHelper;
import com.talvidex.user.data.AppInfo;
import com.talvidex.user.net.BaseResponse;
import com.talvidex.user.net.MyObserver;

/**
 * The app password, asked for at start while it is switched on. Each key fills the next of the
 * four dots; the fourth digit sends the password to the server, which lets the user on to the main
 * screen or refuses it, and then the dots are cleared.
 */
public class LockActivity extends BaseCDTActivity {

    private ActivityLockBinding binding;
    private final StringBuilder password = new StringBuilder();
    private TextView[] points;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLockBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setLightModel(this);
        // The order matters: input fills points[password.length()], so the first digit marks
        // tvPointOne.
        points = new TextView[]{binding.tvPointOne, binding.tvPointTwo, binding.tvPointThree, binding.tvPointFour};
        // Each key's index in this array is the digit it enters, so tvZero sits first and tvNine
        // last.
        TextView[] keys = {binding.tvZero, binding.tvOne, binding.tvTwo, binding.tvThree, binding.tvFour,
                binding.tvFive, binding.tvSix, binding.tvSeven, binding.tvEight, binding.tvNine};
        for (int i = 0; i < keys.length; i++) {
            // The loop variable cannot be captured by the lambda directly, so each key gets its
            // own copy.
            int digit = i;
            keys[i].setOnClickListener(v -> input(digit));
        }
        //忘记密码：邮箱验证后重设
        binding.tvForgetPassword.setOnClickListener(v -> goAct(PasswordVerifyActivity.class));
    }

    private void input(int digit) {
        // Taps are ignored once four digits are held, which covers the time a check is in flight,
        // until a failure clears the builder.
        if (password.length() == 4) {
            return;
        }
        // The dot is coloured before the digit is appended: with two digits held, points[2], the
        // third dot, turns blue.
        points[password.length()].setBackgroundResource(R.drawable.shape_oval_blue);
        password.append(digit);
        if (password.length() == 4) {
            requestCheckPassword();
        }
    }

    private void requestCheckPassword() {
        UserModel userModel = new UserModel();
        userModel.setPassword(password.toString());
        userModel.setType(2);
        userModel.setAppName(AppInfo.packageName);
        userModel.setDeviceType("PHONE");
        userModel.setDeviceModel("ANDROID");
        RequestNet.getApiUrl().requestCheckPassword(userModel).compose(RxHelper.observableIO2Main(this)).subscribe(new MyObserver<Object>(this, false) {
            @Override
            public void onSuccess(Object data) {
                Intent intent = new Intent(LockActivity.this, MainActivity.class);
                // Starting the main screen in a fresh task clears the back stack, so Back cannot
                // return to this lock screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }

            @Override
            public void onFailure(Throwable e, BaseResponse<Object> baseResponse) {
                ToastUtils.show(baseResponse.getErrorMsg());
                // Emptying the builder lets input accept digits again and resets the dot index to
                // zero.
                password.setLength(0);
                for (TextView point : points) {
                    point.setBackgroundResource(R.drawable.shape_oval_white_out_black);
                }
            }
        });
    }
}
