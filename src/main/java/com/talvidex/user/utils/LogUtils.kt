/*
 * Forwards error logs unchanged to the module's LogUtils.
 */
package com.talvidex.user.utils

object LogUtils {

    fun e(msg: String) = com.solrelor.module_cdt.utils.LogUtils.e(msg)
}
