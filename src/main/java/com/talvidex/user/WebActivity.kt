package com.talvidex.user

import android.content.Context
import android.content.Intent
import com.solrelor.module_cdt.Constants
import com.solrelor.module_cdt.activity.WebViewActivity
import com.talvidex.user.net.RequestNet

/**
 * Opens the app's agreement pages, served beside the API, in the module's WebViewActivity.
 */
object WebActivity {

    /**
     * type: "1" user agreement, "2" privacy policy, "3" VIP service agreement.
     */
    @JvmStatic
    fun startWebPage(context: Context, type: String) {
        val (title, page) = when (type) {
            "1" -> "用户协议" to "userAgreement.html"
            "2" -> "隐私政策" to "privacyPolicy.html"
            else -> "VIP会员服务协议" to "vipProtect.html"
        }
        context.startActivity(Intent(context, WebViewActivity::class.java)
            .putExtra(Constants.WEB_VIEW_TITLE, title)
            .putExtra(Constants.WEB_VIEW_URL, RequestNet.BASE_URL + "static/html/" + page))
    }
}
