/*
 * Launch screen that shows the app icon and then walks a fixed chain: after one second
 * showProtocol, then initData, goNext, checkVersion, initAd and finally goMain. The privacy
 * agreement is remembered in SpUtils, so later launches skip the popup. The loaded app config is
 * stored in AppConfigUtils, which checkVersion reads next, and it may replace
 * AppInfo.WECHAT_APP_ID for the payment screen. The back button is disabled throughout.
 */
package com.talvidex.user

import android.text.TextUtils
import com.talvidex.lib_user.databinding.ActivitySplashBinding
import com.talvidex.user.base.BaseModelActivity
import com.talvidex.user.data.AppInfo
import com.talvidex.user.dialog.CommonTipsDialog
import com.talvidex.user.model.SplashModel
import com.talvidex.user.net.model.UserModel
import com.talvidex.user.utils.AppConfigUtils
import com.talvidex.user.utils.AppUtils
import com.talvidex.user.utils.CommonUtils
import com.talvidex.user.utils.SpUtils
import com.talvidex.user.views.ProtocolPopup
import com.lxj.xpopup.XPopup

class SplashActivity : BaseModelActivity<SplashModel, ActivitySplashBinding>() {

    /**
     * Guards goMain so that navigation and finish run at most once.
     */
    private var isGoMain = false

    override fun createViewModel(): SplashModel {
        return SplashModel()
    }

    override fun createViewBinding(): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.ivLogo.setImageDrawable(getAppIcon())
        binding.tvName.text = "今日事，不忘事"

        binding.root.postDelayed({
            showProtocol()
        }, 1000L)
    }

    /**
     * 显示隐私政策弹窗
     * 如果已同意，直接下一步
     * 如果未同意，弹窗后再下一步
     */
    private fun showProtocol() {
        // Any non-empty stored value counts as agreed; the agree handler stores one, so the popup
        // appears only until the user accepts.
        if (TextUtils.isEmpty(SpUtils.getInstance().getSP("SHARE_AGREEMENT"))) {
            val popup = ProtocolPopup(this)
            XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(popup)
                .show()

            popup.setAgreeClick {
                SpUtils.getInstance().putSP("SHARE_AGREEMENT", "SHARE_AGREEMENT")
                // normalInitUM is called here only on the agree path; it is not called when the
                // agreement was already stored.
                MyApplication.getInstance().normalInitUM()
                initData()
            }

            popup.setCancelClick {
                finish()
            }

        } else {
            initData()
        }
    }

    /**
     * Empty override, so back presses are ignored on this screen.
     */
    override fun onBackPressed() {}

    /**
     * 初始化数据
     */
    private fun initData() {
        // Both branches call goNext, so a failed config load does not block startup; checkVersion
        // then reads whatever AppConfigUtils holds.
        model.appConfigInfo.observe(this) {
            if (it != null) {
                AppConfigUtils.initConfig(it)
                // The WeChat app id is replaced only when the server sends a non-empty wxPayId.
                if (it.userConfig != null && !TextUtils.isEmpty(it.userConfig.wxPayId)) {
                    AppInfo.WECHAT_APP_ID = it.userConfig.wxPayId
                }
                goNext()
            } else {
                goNext()
            }
        }
        model.getAppConfigInfo(getVersionName())
    }

    /**
     * 判断下一步去向
     * 如果已登录则直接效验登陆状态
     * 如果未登录则去广告页
     */
    private fun goNext() {
        checkVersion {
            if (AppInfo.isLogin()) {
                // Success and failure both continue to initAd, so a failed user refresh never
                // stops startup.
                AppInfo.requestUserInfo(object : AppInfo.LoginCallback {
                    override fun success(model: UserModel?) {
                        initAd()
                    }

                    override fun failed(msg: String?) {
                        initAd()
                    }
                })
            } else {
                initAd()
            }
        }
    }

    fun initAd() {
        binding.flAdSplash.postDelayed({
            goMain()
        }, 1000)
    }

    /**
     * 去首页
     * 因防止重复跳转
     */
    private fun goMain() {
        if (isGoMain) return
        isGoMain = true
        CommonUtils.goMainActivity()
        finish()
    }

    /**
     * 判断版本，提示是否需要升级
     */
    private fun checkVersion(block: () -> Unit) {
        // With no server version, there is nothing to compare, and startup continues.
        if (TextUtils.isEmpty(AppConfigUtils.getAppConfig().newstVersion)) {
            block()
            return
        }

        val serverVersion = AppConfigUtils.getAppConfig().newstVersion
        val localVersion = getVersionName()
        val result = compareVersions(serverVersion, localVersion)
        // The update prompt shows only when the server version is newer; for example, server
        // "1.10.0" against local "1.9" gives 10 > 9 at index 1, so the result is 1.
        if (result <= 0) {
            block()
            return
        }

        CommonTipsDialog(
            this,
            content = "您好，检测到新版本，为保证您的正常使用，请更新至最新版本！",
            cancelMsg = "下次再说",
            confirmMsg = "去更新"
        ).apply {
            setCancelListener {
                block()
            }
            setConfirmListener {
                AppUtils.openMarket(this@SplashActivity)
                finish()
            }
        }.apply {
            // The dialog cannot be dismissed; cancel continues startup, and confirm opens the
            // market and finishes.
            setCancelable(false)
        }.show()
    }

    /**
     * 比较版本号 不包含字符
     */
    private fun compareVersions(version1: String, version2: String): Int {
        // dropLastWhile removes trailing empty pieces, so "1.2." splits into ["1","2"]; missing
        // parts count as 0, so "1.2" equals "1.2.0".
        val v1 = version1.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val v2 = version2.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val length = Math.max(v1.size, v2.size)

        for (i in 0 until length) {
            // Only leading digits are read, so "3b" becomes 3, and a part that starts with a
            // non-digit becomes 0.
            val num1 = if (i < v1.size) v1[i].takeWhile { it.isDigit() }.toIntOrNull() ?: 0 else 0
            val num2 = if (i < v2.size) v2[i].takeWhile { it.isDigit() }.toIntOrNull() ?: 0 else 0
            if (num1 < num2) {
                return -1
            } else if (num1 > num2) {
                return 1
            }
        }
        return 0
    }

}
