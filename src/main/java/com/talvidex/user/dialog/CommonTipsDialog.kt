/*
 * A confirm dialog built on the version-check popup layout, with its title and forced-update line
 * hidden; the two buttons show the given labels, which default to 取消 and 确定. Listeners are set
 * after construction and may be left unset, in which case a button only closes the dialog.
 */
package com.talvidex.user.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import com.solrelor.module_cdt.databinding.PopupCenterCheckVersionBinding
import com.talvidex.ext.hide

/**
 * A title-less tips dialog with a cancel and a confirm button. Each button closes the dialog, then
 * runs its listener.
 */
class CommonTipsDialog @JvmOverloads constructor(
    context: Context,
    content: String,
    cancelMsg: String = "取消",
    confirmMsg: String = "确定"
) : Dialog(context) {

    private var cancelListener: View.OnClickListener? = null
    private var confirmListener: View.OnClickListener? = null

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = PopupCenterCheckVersionBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        binding.tvTitle.hide()
        binding.tvForceTips.hide()
        binding.tvContent.text = content
        binding.tvOut.text = cancelMsg
        binding.tvUpdate.text = confirmMsg
        binding.tvOut.setOnClickListener {
            // The dialog closes before the listener runs, and the safe call skips a listener that
            // was never set.
            dismiss()
            cancelListener?.onClick(it)
        }
        binding.tvUpdate.setOnClickListener {
            dismiss()
            confirmListener?.onClick(it)
        }
    }

    fun setCancelListener(listener: View.OnClickListener) {
        cancelListener = listener
    }

    fun setConfirmListener(listener: View.OnClickListener) {
        confirmListener = listener
    }
}
