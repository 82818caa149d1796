/*
 * Fragment base that builds its view from createViewBinding and calls initView once the view has
 * been created, with a view model made lazily on first access.
 */
package com.talvidex.user.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Fragment with a view binding and a view model; initView runs once the view exists.
 */
abstract class BaseModelFragment<VM, VB : ViewBinding> : Fragment() {

    protected lateinit var binding: VB
    protected val model: VM by lazy { createViewModel() }

    protected abstract fun createViewModel(): VM

    protected abstract fun createViewBinding(): VB

    protected abstract fun initView()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding is assigned here, so subclasses may read it only from onCreateView onward; an
        // earlier read throws because the property is lateinit.
        binding = createViewBinding()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }
}
