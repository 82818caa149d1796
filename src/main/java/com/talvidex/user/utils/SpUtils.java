/*
 * Forwards every read and write to SharePreferencesUtils.getInstance(), fetched anew on each call,
 * so this wrapper holds no state of its own.
 */
package com.talvidex.user.utils;

import com.solrelor.module_cdt.utils.SharePreferencesUtils;

/**
 * The user library's name for the app's one preferences store, the module's SharePreferencesUtils.
 */
public class SpUtils {

    /**
     * Created eagerly with the class, so getInstance needs no locking and returns the same object
     * every time.
     */
    private static final SpUtils instance = new SpUtils();

    public static SpUtils getInstance() {
        return instance;
    }

    public String getSP(String key) {
        return SharePreferencesUtils.getInstance().getSP(key);
    }

    public void putSP(String key, String value) {
        SharePreferencesUtils.getInstance().putSP(key, value);
    }

    public int getInt(String key) {
        return SharePreferencesUtils.getInstance().getSPInt(key);
    }

    public void putInt(String key, int value) {
        SharePreferencesUtils.getInstance().putInt(key, value);
    }
}
