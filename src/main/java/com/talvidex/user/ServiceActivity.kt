/*
 * Shows the customer-service QR code; tapping the save row asks for gallery access, writes the
 * picture to the gallery as a PNG and toasts whether that worked.
 */
package com.talvidex.user

import com.alibaba.android.arouter.facade.annotation.Route
import com.hjq.toast.ToastUtils
import com.solrelor.module_cdt.R
import com.solrelor.module_cdt.databinding.ActivityFollowWechatBinding
import com.solrelor.module_cdt.utils.CommonUtils
import com.talvidex.file.IFileUtils
import com.talvidex.file.IImageType
import com.talvidex.permission.AllowPermissionUseCase
import com.talvidex.user.base.BaseActivity

/**
 * Customer service: the service account's QR code, which the user can save to the gallery and
 * scan in WeChat.
 */
@Route(path = "/user/path/service")
class ServiceActivity : BaseActivity<ActivityFollowWechatBinding>() {

    override fun createViewBinding(): ActivityFollowWechatBinding {
        return ActivityFollowWechatBinding.inflate(layoutInflater)
    }

    override fun initView() {
        setLightModel(this)
        binding.commonTitle.tvCommonTitle.text = "联系客服"
        binding.commonTitle.ivCommonBack.setOnClickListener {
            finish()
        }
        binding.ivQrCode.setImageResource(R.mipmap.img_qr_code)
        binding.llSave.setOnClickListener {
            AllowPermissionUseCase.useGalleryImages(this, "use_gallery", "请开启相册访问权限") {
                // The saved image is made from the ImageView as displayed, not loaded again from
                // the mipmap resource.
                val bitmap = CommonUtils.createBitmapFromView(binding.ivQrCode)
                // A false result from saveBitmap2Gallery gives the failure toast, which points the
                // user at the system's image permission.
                if (IFileUtils.getInstance().saveBitmap2Gallery(bitmap, IImageType.PNG)) {
                    ToastUtils.show("保存成功")
                } else {
                    ToastUtils.show("保存失败，请检查系统图片访问权限是否打开")
                }
            }
        }
    }
}
