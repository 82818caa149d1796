/*
 * Changes a four-digit password that is typed into three rows of single-character boxes: the
 * current password (etXOrigin), the new one (etX) and its confirmation (etXAgain). On save, each
 * new box is compared with its confirmation box and the new row is checked for empty boxes.
 * requestCheckPassword then asks the server to verify the current password, and only a success
 * calls requestUpdatePassword, which finishes the activity when it succeeds. Text watchers move
 * focus from box to box through the three rows in order and hide the keyboard after the last box.
 * All twelve boxes share one square size computed from the screen width.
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
import com.solrelor.module_cdt.databinding.ActivityModifyPasswordBinding;
import com.solrelor.module_cdt.model.UserModel;
import com.solrelor.module_cdt.net.RequestNet;
import com.solrelor.module_cdt.net.RxHelper;
import com.solrelor.module_cdt.utils.CommonUtils;
import com.hjq.toast.ToastUtils;

public class ModifyPasswordActivity extends BaseCDTActivity {

    private ActivityModifyPasswordBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityModifyPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setLightModel(this);

        binding.ivBack.setOnClickListener(v -> ModifyPasswordActivity.this.finish());
        // This activity finishes after starting the verification screen, so going back from there
        // does not return here.
        binding.tvForgetPassword.setOnClickListener(v -> {
            goAct(PasswordVerifyActivity.class);
            ModifyPasswordActivity.this.finish();
        });

        binding.tvSave.setOnClickListener(v -> {
            // The four pairs are compared one position at a time, and each comparison trims both
            // values. The first mismatch shows the mismatch message, and resetUI clears the new
            // and confirmation rows but keeps the current-password row.
            if(!binding.etOne.getText().toString().trim().equals(binding.etOneAgain.getText().toString().trim())){
                ToastUtils.show("两次密码输入不一致");
                resetUI();
                return;
            }
            if(!binding.etTwo.getText().toString().trim().equals(binding.etTwoAgain.getText().toString().trim())){
                ToastUtils.show("两次密码输入不一致");
                resetUI();
                return;
            }
            if(!binding.etThree.getText().toString().trim().equals(binding.etThreeAgain.getText().toString().trim())){
                ToastUtils.show("两次密码输入不一致");
                resetUI();
                return;
            }
            if(!binding.etFour.getText().toString().trim().equals(binding.etFourAgain.getText().toString().trim())){
                ToastUtils.show("两次密码输入不一致");
                resetUI();
                return;
            }
            // The empty check runs after the pair checks, so by this point each new box equals its
            // confirmation box and checking the new row covers both rows. For example, if box
            // three is empty in both rows, the pair checks pass and the save stops here without
            // clearing anything. Only the new row is checked here. The current-password row is
            // sent as it stands.
            if(binding.etOne.getText().toString().trim().isEmpty() || binding.etTwo.getText().toString().trim().isEmpty()
                    || binding.etThree.getText().toString().trim().isEmpty() || binding.etFour.getText().toString().trim().isEmpty()){
                ToastUtils.show("请输入四位密码");
                return;
            }
            requestCheckPassword();
        });

        // boxSize is used as both width and height, so every box is square. The value is
        // the width of a quarter of the screen after 100dp is subtracted, truncated by
        // integer division. For example, a 1080px-wide screen at density 3 gives (1080 - 300) / 4
        // = 195px.
        int boxSize = (MyApplication.getInstance().getResources().getDisplayMetrics().widthPixels - CommonUtils.dpToPx(this,100.0F))/4;
        binding.etOneOrigin.getLayoutParams().width = boxSize;
        binding.etOneOrigin.getLayoutParams().height = boxSize;
        binding.etOneOrigin.requestLayout();
        binding.etTwoOrigin.getLayoutParams().width = boxSize;
        binding.etTwoOrigin.getLayoutParams().height = boxSize;
        binding.etTwoOrigin.requestLayout();
        binding.etThreeOrigin.getLayoutParams().width = boxSize;
        binding.etThreeOrigin.getLayoutParams().height = boxSize;
        binding.etThreeOrigin.requestLayout();
        binding.etFourOrigin.getLayoutParams().width = boxSize;
        binding.etFourOrigin.getLayoutParams().height = boxSize;
        binding.etFourOrigin.requestLayout();
        // Each watcher moves focus only when its box holds exactly one character, so deleting a
        // character to leave the box empty keeps focus where it is. Focus moves through the
        // current row, then the new row, then the confirmation row.
        binding.etOneOrigin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {                }

            @Override
            public void afterTextChanged(Editable s) {
                if(binding.etOneOrigin.getText().toString().length() == 1){
                    binding.etTwoOrigin.setSelection(0);
                    binding.etTwoOrigin.requestFocus();
                }
            }
        });
        binding.etTwoOrigin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {                }

            @Override
            public void afterTextChanged(Editable s) {
                if(binding.etTwoOrigin.getText().toString().length() == 1){
                    binding.etThreeOrigin.setSelection(0);
                    binding.etThreeOrigin.requestFocus();
                }
            }
        });
        binding.etThreeOrigin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {                }

            @Override
            public void afterTextChanged(Editable s) {
                if(binding.etThreeOrigin.getText().toString().length() == 1){
                    binding.etFourOrigin.setSelection(0);
                    binding.etFourOrigin.requestFocus();
                }
            }
        });
        binding.etFourOrigin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                if(binding.etFourOrigin.getText().toString().length() == 1){
                    // The last box of the current-password row passes focus to the first box of
                    // the new row.
                    binding.etOne.setSelection(0);
                    binding.etOne.requestFocus();
                }
            }
        });

        binding.etOne.getLayoutParams().width = boxSize;
        binding.etOne.getLayoutParams().height = boxSize;
        binding.etOne.requestLayout();
        binding.etTwo.getLayoutParams().width = boxSize;
        binding.etTwo.getLayoutParams().height = boxSize;
        binding.etTwo.requestLayout();
        binding.etThree.getLayoutParams().width = boxSize;
        binding.etThree.getLayoutParams().height = boxSize;
        binding.etThree.requestLayout();
        binding.etFour.getLayoutParams().width = boxSize;
        binding.etFour.getLayoutParams().height = boxSize;
        binding.etFour.requestLayout();
        binding.etOne.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {                }

            @Override
            public void afterTextChanged(Editable s) {
                if(binding.etOne.getText().toString().length() == 1){
                    binding.etTwo.setSelection(0);
                    binding.etTwo.requestFocus();
                }
            }
        });
        binding.etTwo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {                }

            @Override
            public void afterTextChanged(Editable s) {
                if(binding.etTwo.getText().toString().length() == 1){
                    binding.etThree.setSelection(0);
                    binding.etThree.requestFocus();
                }
            }
        });
        binding.etThree.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {                }

            @Override
            public void afterTextChanged(Editable s) {
                if(binding.etThree.getText().toString().length() == 1){
                    binding.etFour.setSelection(0);
                    binding.etFour.requestFocus();
                }
            }
        });
        binding.etFour.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                if(binding.etFour.getText().toString().length() == 1){
                    // The last box of the new row passes focus to the first box of the
                    // confirmation row.
                    binding.etOneAgain.setSelection(0);
                    binding.etOneAgain.requestFocus();
                }
            }
        });

        binding.etOneAgain.getLayoutParams().width = boxSize;
        binding.etOneAgain.getLayoutParams().height = boxSize;
        binding.etOneAgain.requestLayout();
        binding.etTwoAgain.getLayoutParams().width = boxSize;
        binding.etTwoAgain.getLayoutParams().height = boxSize;
        binding.etTwoAgain.requestLayout();
        binding.etThreeAgain.getLayoutParams().width = boxSize;
        binding.etThreeAgain.getLayoutParams().height = boxSize;
        binding.etThreeAgain.requestLayout();
        binding.etFourAgain.getLayoutParams().width = boxSize;
        binding.etFourAgain.getLayoutParams().height = boxSize;
        binding.etFourAgain.requestLayout();
        binding.etOneAgain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {                }

            @Override
            public void afterTextChanged(Editable s) {
                if(binding.etOneAgain.getText().toString().length() == 1){
                    binding.etTwoAgain.setSelection(0);
                    binding.etTwoAgain.requestFocus();
                }
            }
        });
        binding.etTwoAgain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {                }

            @Override
            public void afterTextChanged(Editable s) {
                if(binding.etTwoAgain.getText().toString().length() == 1){
                    binding.etThreeAgain.setSelection(0);
                    binding.etThreeAgain.requestFocus();
                }
            }
        });
        binding.etThreeAgain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {                }

            @Override
            public void afterTextChanged(Editable s) {
                if(binding.etThreeAgain.getText().toString().length() == 1){
                    binding.etFourAgain.setSelection(0);
                    binding.etFourAgain.requestFocus();
                }
            }
        });
        binding.etFourAgain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                if(binding.etFourAgain.getText().toString().length() == 1){
                    // The last confirmation box is the end of the chain, so it hides the keyboard
                    // instead of moving focus.
                    CommonUtils.hideKeyboard(ModifyPasswordActivity.this);
                }
            }
        });
    }

    /**
     * The etXOrigin row is checked as the current password first. Only a match sends the new one;
     * otherwise the server's message is shown and nothing changes.
     */
    private void requestCheckPassword(){
        UserModel userModel = new UserModel();
        // The password is the four trimmed boxes joined in order, for example "1", "2", "3", "4"
        // becomes "1234". The type and the app and device fields are set the same way as in
        // requestUpdatePassword.
        userModel.setPassword(binding.etOneOrigin.getText().toString().trim()+binding.etTwoOrigin.getText().toString().trim()+binding.etThreeOrigin.getText().toString().trim()+binding.etFourOrigin.getText().toString().trim());
        userModel.setType(2);
        userModel.setAppName(AppInfo.packageName);
        userModel.setDeviceType("PHONE");
        userModel.setDeviceModel("ANDROID");
        RequestNet.getApiUrl().requestCheckPassword(userModel).compose(RxHelper.observableIO2Main(this)).subscribe(new MyObserver<Object>(this,false) {
            @Override
            public void onSuccess(Object data) {
                requestUpdatePassword();
            }

            @Override
            public void onFailure(Throwable e, BaseResponse<Object> baseResponse) {
                // The server's error message is shown. The boxes are not cleared, so the user can
                // correct the current password and save again.
                ToastUtils.show(baseResponse.getErrorMsg());
            }
        });
    }

    private void requestUpdatePassword(){
        UserModel userModel = new UserModel();
        // This row was already checked against the confirmation row and for empty boxes before
        // this chain of requests started.
        userModel.setPassword(binding.etOne.getText().toString().trim()+binding.etTwo.getText().toString().trim()+binding.etThree.getText().toString().trim()+binding.etFour.getText().toString().trim());
        userModel.setType(2);
        userModel.setAppName(AppInfo.packageName);
        userModel.setDeviceType("PHONE");
        userModel.setDeviceModel("ANDROID");
        RequestNet.getApiUrl().requestUpdatePassword(userModel).compose(RxHelper.observableIO2Main(this)).subscribe(new MyObserver<Object>(this,false) {
            @Override
            public void onSuccess(Object data) {
                ToastUtils.show("修改成功");
                ModifyPasswordActivity.this.finish();
            }

            @Override
            public void onFailure(Throwable e, BaseResponse<Object> baseResponse) {
                // This clears the same boxes as resetUI and moves focus back to the first new box,
                // without showing a message. The current-password row is kept, so only the new
                // password has to be entered again.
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
        });
    }

    /**
     * The new and confirmation rows are cleared but the current-password row is not. After the
     * clear, setSelection(0) is valid on the empty box, and focus goes back to the first new box
     * so entry starts again at the top of the chain.
     */
    private void resetUI(){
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
