/*
 * Builds a centered popup on the version-check layout, renames its two buttons to Disagree and
 * Agree, and hides its force-update tip. Callers register the two actions with setAgreeClick and
 * setCancelClick before showing it. The content line carries two tappable spans, each opening the
 * web page for its document.
 */
package com.talvidex.user.views

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.solrelor.module_cdt.R
import com.talvidex.ext.hide
import com.talvidex.user.WebActivity

/**
 * The privacy prompt: links to the user agreement and the privacy policy, and Agree / Disagree,
 * each of which closes the popup and then runs the action set for it.
 */
class ProtocolPopup(context: Context) : CenterPopupView(context) {

    /**
     * Null until set; a tap with no action set only dismisses the popup.
     */
    private var agreeClick: (() -> Unit)? = null
    private var cancelClick: (() -> Unit)? = null

    fun setAgreeClick(block: () -> Unit) {
        agreeClick = block
    }

    fun setCancelClick(block: () -> Unit) {
        cancelClick = block
    }

    /**
     * The layout must contain every id looked up below; each lookup uses !!, so a missing view
     * throws when the content is initialised.
     */
    override fun getImplLayoutId() = R.layout.popup_center_check_version

    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<TextView>(R.id.tv_title)!!.text = "用户协议与隐私政策"
        findViewById<View>(R.id.tv_force_tips)!!.hide()
        findViewById<TextView>(R.id.tv_content)!!.apply {
            text = SpannableStringBuilder("欢迎使用今日事！请您阅读并同意")
                .append("《用户协议》", link("1"), 0)
                .append("和")
                .append("《隐私政策》", link("2"), 0)
                .append("后开始使用。")
            // Without LinkMovementMethod the ClickableSpans would get no taps, and both links
            // would do nothing.
            movementMethod = LinkMovementMethod.getInstance()
        }
        findViewById<TextView>(R.id.tv_out)!!.apply {
            text = "不同意"
            setOnClickListener {
                // The popup is dismissed before the action runs, whatever that action then does.
                dismiss()
                cancelClick?.invoke()
            }
        }
        findViewById<TextView>(R.id.tv_update)!!.apply {
            text = "同意"
            setOnClickListener {
                dismiss()
                agreeClick?.invoke()
            }
        }
    }

    /**
     * The user-agreement span passes "1" and the privacy-policy span "2"; WebActivity.startWebPage
     * is started from the popup's context with that type.
     */
    private fun link(type: String) = object : ClickableSpan() {
        override fun onClick(widget: View) {
            WebActivity.startWebPage(context, type)
        }
    }
}
