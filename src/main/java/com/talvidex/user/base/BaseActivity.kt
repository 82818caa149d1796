/*
 * Gives each screen that extends it one shared startup path: onCreate sets the status bar colour,
 * asks the subclass for its view binding, installs that binding's root as the content view, hides
 * the action bar and only then calls initView, so subclass code in initView can already use
 * binding. It also offers a reusable loading dialog, title bar wiring, navigation by target class
 * and lookups of this app's own package details.
 */
package com.talvidex.user.base

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.talvidex.lib_user.databinding.CommonTitleBinding
import com.talvidex.user.data.AppInfo
import com.talvidex.user.dialog.CustomProgressDialog
import com.blankj.utilcode.util.BarUtils
import com.jaeger.library.StatusBarUtil

abstract class BaseActivity<T : ViewBinding> : AppCompatActivity() {

    /**
     * Built on the first showLoading call and reused after that; hideLoading does nothing while it
     * is still null.
     */
    private var loadingDialog: CustomProgressDialog? = null
    /**
     * Assigned in onCreate from createViewBinding; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var binding: T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarUtils.setStatusBarColor(this, Color.parseColor("#333333"))
        // Must be assigned before setContentView and initView, since both read binding.
        binding = createViewBinding()
        setContentView(binding.root)
        supportActionBar?.hide()
        initView()
    }

    protected abstract fun createViewBinding(): T

    /**
     * 初始化view
     */
    protected abstract fun initView()

    /**
     * The back icon closes this activity, the same as finishing it from code.
     */
    protected fun setCommonTitle(commonTitle: CommonTitleBinding, title: String?){
        commonTitle.tvCommonTitle.text=title
        commonTitle.ivCommonBack.setOnClickListener {
            finish()
        }
    }

    /**
     * 显示加载框
     */
    protected fun showLoading(txt: String? = null) {
        // Creating the dialog only once keeps a single instance per activity.
        if (loadingDialog == null) {
            loadingDialog = CustomProgressDialog(this).apply {
                // Back presses cannot dismiss it, so every showLoading needs a matching
                // hideLoading.
                setCancelable(false)
            }
        }
        // The isShowing check makes repeated calls harmless, with no stacked dialogs.
        if (!loadingDialog!!.isShowing) {
            loadingDialog?.show()
        }
    }

    /**
     * 关闭加载框
     */
    protected fun hideLoading() {
        loadingDialog?.apply {
            if (isShowing) {
                dismiss()
            }
        }
    }

    protected fun isLogined(): Boolean = AppInfo.isLogin()

    /**
     * Works on the activity passed in, which does not have to be this one.
     */
    protected fun setLightModel(activity: Activity){
        StatusBarUtil.setLightMode(activity)
        StatusBarUtil.setTranslucent(activity, 0)
    }

    protected fun goAct(clazz: Class<*>) {
        goAct(clazz, null)
    }

    protected fun goAct(clazz: Class<*>, bundle: Bundle?) {
        val intent = Intent(this, clazz)
        // Extras are copied only for a non-null bundle; with null the target starts with no
        // extras.
        bundle?.let { intent.putExtras(it) }
        startActivity(intent)
    }

    /**
     * 获得版本号
     */
    fun getVersionName(): String {
        val packageManager = packageManager
        try {
            return packageManager.getPackageInfo(packageName, 1).versionName!!
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            // On lookup failure callers get an empty string rather than an exception.
            return ""
        }
    }

    /**
     * 获取app图标
     */
    fun getAppIcon(): Drawable? {
        // Stays null if the lookup fails, so callers must handle a missing icon.
        var drawable: Drawable? = null
        try {
            val packageManager = packageManager
            val applicationInfo = packageManager.getApplicationInfo(packageName, 0)
            drawable = applicationInfo.loadIcon(packageManager)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        return drawable
    }

    /**
     * 获取app名称
     */
    fun getAppName(): String? {
        // Stays null if the lookup fails, so callers must handle a missing name.
        var appName: String? = null
        try {
            val packageManager = packageManager
            val applicationInfo = packageManager.getApplicationInfo(packageName, 0)
            appName = packageManager.getApplicationLabel(applicationInfo).toString()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        return appName
    }

}
