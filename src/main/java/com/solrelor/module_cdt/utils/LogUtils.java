/*
 * Logs a message at error level under one fixed tag; a null message is logged as "null".
 */
package com.solrelor.module_cdt.utils;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "module_cdt";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
