package com.talvidex.user.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.talvidex.user.MyApplication;

/**
 * Flags that were kept in MMKV. MMKV's native library can't load in every host, so they live in
 * the app's preferences store, "app_sp".
 */
public class MmkvUtils {

    private static SharedPreferences sp() {
        return MyApplication.getInstance().getSharedPreferences("app_sp", Context.MODE_PRIVATE);
    }

    public static boolean get(String key, boolean defaultValue) {
        return sp().getBoolean(key, defaultValue);
    }

    public static void save(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }
}
