/*
 * Maps the device maker the platform reports to a short label for its vendor system, or "" for any
 * other maker.
 */
package com.solrelor.module_cdt.utils;

import android.os.Build;

public class SystemUtils {

    /**
     * The vendor's system: "sys_miui", "sys_flyme", "sys_emui", "sys_vivo", "sys_oppo", or "" for
     * any other.
     */
    public static String getSystem() {
        // The maker is lowercased first, so any letter case matches the lowercase case labels.
        switch (Build.MANUFACTURER.toLowerCase()) {
            case "xiaomi":
                return "sys_miui";
            case "meizu":
                return "sys_flyme";
            case "huawei":
            case "honor":
                return "sys_emui";
            case "vivo":
                return "sys_vivo";
            case "oppo":
                return "sys_oppo";
            default:
                return "";
        }
    }
}
