/*
 * Shows the official account's QR code and, through the permission helper, saves a picture of it
 * to the gallery. A flag is stored only when the save succeeds.
 */
package com.solrelor.module_cdt.activity;

import android.os.Bundle;

import com.hjq.toast.ToastUtils;
import com.solrelor.module_cdt.databinding.ActivityFollowWechatBinding;
import com.solrelor.module_cdt.utils.CommonUtils;
import com.talvidex.file.IFileUtils;
import com.talvidex.file.IImageType;
import com.talvidex.permission.AllowPermissionUseCase;
import com.talvidex.user.utils.MmkvUtils;

/**
 * 关注公众号: shows the official account's QR code and saves it to the gallery.
 */
public class FollowWechatActivity extends BaseCDTActivity {

    private ActivityFollowWechatBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFollowWechatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setLightModel(this);
        setCommonTitle(binding.commonTitle, "关注公众号");

        // The save runs inside the callback handed to the permission helper, together with the
        // name and prompt text it is given.
        binding.llSave.setOnClickListener(v -> AllowPermissionUseCase.useGalleryImages(
                this,
                "use_gallery",
                "请开启相册访问权限",
                () -> {
                    // The image is captured from the shown QR code, as in the home screen's popup.
                    if (IFileUtils.Companion.getInstance().saveBitmap2Gallery(CommonUtils.createBitmapFromView(binding.ivQrCode), IImageType.PNG)) {
                        ToastUtils.show("保存成功");
                        // The flag is written only on this branch, so a failed save leaves it
                        // unset.
                        MmkvUtils.save("key_guanzhu_wx", true);
                    } else {
                        ToastUtils.show("保存失败，请检查系统图片访问权限是否打开");
                    }
                    // The callback must return a value, so it returns null once done.
                    return null;
                }));
    }
}
