package com.talvidex.user

import android.text.method.PasswordTransformationMethod
import com.alibaba.android.arouter.facade.annotation.Route
import com.hjq.toast.ToastUtils
import com.solrelor.module_cdt.activity.RegisterActivity
import com.solrelor.module_cdt.databinding.ActivityRegisterBinding
import com.solrelor.module_cdt.model.EmailModel
import com.solrelor.module_cdt.net.RequestNet
import com.solrelor.module_cdt.net.RxHelper
import com.solrelor.module_cdt.utils.CommonUtils
import com.talvidex.ext.hide
import com.talvidex.ext.show
import com.talvidex.user.base.BaseActivity
import com.talvidex.user.data.AppInfo
import com.talvidex.user.net.BaseResponse
import com.talvidex.user.net.MyObserver
import com.talvidex.user.net.model.UserModel
import com.solrelor.module_cdt.model.UserModel as EmailUserModel

/**
 * Sign-in with e-mail and password, on the e-mail form of the register screen without its code
 * row. On success the user is read and stored, and the screen closes; "注册" opens sign-up.
 */
@Route(path = "/user/path/login")
class LoginActivity : BaseActivity<ActivityRegisterBinding>() {

    override fun createViewBinding(): ActivityRegisterBinding {
        return ActivityRegisterBinding.inflate(layoutInflater)
    }

    override fun initView() {
        setLightModel(this)
        binding.commonTitle.tvCommonTitle.text = "邮箱登录"
        binding.commonTitle.ivCommonBack.setOnClickListener {
            finish()
        }
        binding.commonTitle.tvRight.text = "注册"
        binding.commonTitle.tvRight.show()
        binding.commonTitle.tvRight.setOnClickListener {
            goAct(RegisterActivity::class.java)
        }
        binding.etVerifyCode.hide()
        binding.tvSendVerifyCode.hide()
        binding.ivEye.hide()
        binding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
        binding.tvRegister.text = "登录"
        binding.tvRegister.setOnClickListener {
            login()
        }
    }

    private fun login() {
        val email = binding.etEmail.text.toString().trim()
        val password = binding.etPassword.text.toString().trim()
        if (!CommonUtils.isEmail(email)) {
            ToastUtils.show("邮箱格式错误")
            return
        }
        if (password.isEmpty()) {
            ToastUtils.show("请输入密码")
            return
        }
        val param = EmailModel()
        param.setEmail(email)
        param.setPassword(password)
        param.setAppName(AppInfo.packageName)
        param.setDeviceType("PHONE")
        param.setDeviceModel("ANDROID")
        showLoading()
        RequestNet.getApiUrl().requestLoginByEmail(param)
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(object : MyObserver<EmailUserModel>(this, false) {
                override fun onSuccess(data: EmailUserModel) {
                    // The user's id signs the next request, which reads and stores the whole user.
                    AppInfo.uuid = data.uuid
                    AppInfo.requestUserInfo(object : AppInfo.LoginCallback {
                        override fun success(model: UserModel) {
                            hideLoading()
                            finish()
                        }

                        override fun failed(msg: String?) {
                            AppInfo.uuid = ""
                            hideLoading()
                            ToastUtils.show(msg)
                        }
                    })
                }

                override fun onFailure(e: Throwable, response: BaseResponse<EmailUserModel>) {
                    hideLoading()
                    ToastUtils.show(response.errorMsg)
                }
            })
    }
}
