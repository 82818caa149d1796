/*
 * Signs the user in by e-mail and password or through WeChat, reusing the register screen's
 * layout. initView hides the code row, masks the password and turns the main button into the login
 * button. login checks the input, posts the e-mail login, stores the returned uuid and asks
 * AppInfo to read and store the full user; if that read fails, the uuid is cleared again. The
 * WeChat button raises askedWechat before sending its auth request, so onResume closes the screen
 * once a sign-in has been stored while the user was away.
 */
package com.talvidex.user

import android.text.method.PasswordTransformationMethod
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.hjq.toast.ToastUtils
import com.solrelor.module_cdt.R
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
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.solrelor.module_cdt.model.UserModel as EmailUserModel

/**
 * Sign-in with e-mail and password, on the e-mail form of the register screen without its code
 * row. On success the user is read and stored, and the screen closes; "注册" opens sign-up.
 * WeChat sign-in asks WeChat for a code, which WeChat hands to WXEntryActivity to sign in with.
 */
@Route(path = "/user/path/login")
class LoginActivity : BaseActivity<ActivityRegisterBinding>() {

    /**
     * Set only when the WeChat request is sent, so onResume does not close the screen for a user
     * who was already signed in before tapping.
     */
    private var askedWechat = false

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
        // Masks the password for good, since the eye toggle that would reveal it is hidden above.
        binding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
        binding.tvRegister.text = "登录"
        binding.tvRegister.setOnClickListener {
            login()
        }
        val wechat = findViewById<View>(R.id.ll_wechat)!!
        wechat.show()
        wechat.setOnClickListener {
            // The third argument asks the WeChat SDK to check the app signature.
            val api = WXAPIFactory.createWXAPI(this, AppInfo.WECHAT_APP_ID, true)
            api.registerApp(AppInfo.WECHAT_APP_ID)
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            req.state = "wechat_sdk_demo_test"
            // Raised before sendReq, so the flag is already set when WeChat comes to the front and
            // this screen later resumes.
            askedWechat = true
            api.sendReq(req)
        }
    }

    override fun onResume() {
        super.onResume()
        // Back from WeChat, which signed the user in through WXEntryActivity.
        if (askedWechat && AppInfo.isLogin()) {
            finish()
        }
    }

    private fun login() {
        val email = binding.etEmail.text.toString().trim()
        val password = binding.etPassword.text.toString().trim()
        // Both checks run on trimmed text, so a password of only spaces becomes empty and is
        // refused before any request is made.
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
                            // Undoes the uuid set above, because isLogin only checks that uuid is
                            // non-empty and would otherwise count this half-finished sign-in as
                            // logged in.
                            AppInfo.uuid = ""
                            hideLoading()
                            ToastUtils.show(msg)
                        }
                    })
                }

                // On a network error MyObserver builds the response itself with "网络错误" as
                // errorMsg, so that text is what the toast shows.
                override fun onFailure(e: Throwable, response: BaseResponse<EmailUserModel>) {
                    hideLoading()
                    ToastUtils.show(response.errorMsg)
                }
            })
    }
}
