/*
 * A title-less dialog whose only content is a default ProgressBar, built in the constructor.
 */
package com.talvidex.user.dialog

import android.app.Dialog
import android.content.Context
import android.view.Window
import android.widget.ProgressBar

/**
 * The loading spinner.
 */
class CustomProgressDialog(context: Context) : Dialog(context) {

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(ProgressBar(context))
    }
}
