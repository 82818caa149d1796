package com.talvidex.user.utils

import android.app.Activity
import android.content.Context

/**
 * Market links of the user library; the module's AppUtils finds the store.
 */
object AppUtils {

    fun openMarket(activity: Activity) {
        goToMarket(activity)
    }

    fun goToMarket(context: Context?) {
        if (context != null) com.solrelor.module_cdt.utils.AppUtils.goToMarket(context)
    }
}
