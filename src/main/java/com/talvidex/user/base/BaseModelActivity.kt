package com.talvidex.user.base

import androidx.viewbinding.ViewBinding

/**
 * BaseActivity with a view model. The model is made on first use, so initView may use it.
 */
abstract class BaseModelActivity<VM, VB : ViewBinding> : BaseActivity<VB>() {

    protected val model: VM by lazy { createViewModel() }

    protected abstract fun createViewModel(): VM
}
