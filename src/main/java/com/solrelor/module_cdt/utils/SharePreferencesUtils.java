/*
 * Keeps one shared instance that reads and writes strings, ints and booleans in a single private
 * SharedPreferences file. Each getter falls back to "", 0 or false for a missing key. Each putter
 * saves with apply(), which updates memory at once and writes to disk in the background.
 */
package com.solrelor.module_cdt.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.talvidex.user.MyApplication;

/**
 * The app's one preference store, the file "app_sp", which the user library's SpUtils shares.
 */
public class SharePreferencesUtils {
    private static final SharePreferencesUtils INSTANCE = new SharePreferencesUtils();

    public static SharePreferencesUtils getInstance() {
        return INSTANCE;
    }

    /**
     * The file is looked up on every call instead of being cached. The platform returns one object
     * per file name in a process, so all calls share the same in-memory copy.
     */
    private SharedPreferences sp() {
        return MyApplication.getInstance().getSharedPreferences("app_sp", Context.MODE_PRIVATE);
    }

    /**
     * @return the value, or "" when there is none
     */
    public String getSP(String key) {
        return sp().getString(key, "");
    }

    public void putSP(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public int getSPInt(String key) {
        // A missing key and a stored 0 both read as 0, so the two cannot be told apart.
        return sp().getInt(key, 0);
    }

    public void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return sp().getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }
}
