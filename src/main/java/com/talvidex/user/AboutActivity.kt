/*
 * Shows the app's icon, name and version under a title bar whose back arrow closes the screen; the
 * layout is inflated by hand rather than through a generated binding class.
 */
package com.talvidex.user

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.solrelor.module_cdt.databinding.CommonTitleCdtBinding
import com.talvidex.lib_user.R
import com.talvidex.user.base.BaseActivity

/**
 * About: the app's icon, name and version.
 */
@Route(path = "/user/path/about")
class AboutActivity : BaseActivity<ViewBinding>() {

    /**
     * Inflated with no parent; the lambda builds a ViewBinding whose root is always this same
     * view.
     */
    override fun createViewBinding(): ViewBinding {
        val root = layoutInflater.inflate(R.layout.activity_about, null)
        return ViewBinding { root }
    }

    override fun initView() {
        setLightModel(this)
        // The included title bar is bound from its container view, and the !! throws if the layout
        // has no common_title.
        val title = CommonTitleCdtBinding.bind(findViewById<View>(R.id.common_title)!!)
        title.tvCommonTitle.text = "关于我们"
        title.ivCommonBack.setOnClickListener {
            finish()
        }
        findViewById<ImageView>(R.id.iv_logo)!!.setImageDrawable(getAppIcon())
        findViewById<TextView>(R.id.tv_name)!!.text = getAppName()
        findViewById<TextView>(R.id.tv_version)!!.text = "版本 " + getVersionName()
    }
}
