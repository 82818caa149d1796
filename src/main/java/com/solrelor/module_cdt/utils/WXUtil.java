/*
 * Turns a bitmap into an in-memory PNG byte array, and can free the bitmap afterwards.
 */
package com.solrelor.module_cdt.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class WXUtil {

    /**
     * PNG bytes of a bitmap, e.g. a WeChat thumbnail.
     */
    public static byte[] bmpToByteArray(Bitmap bitmap, boolean needRecycle) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        // This runs after compress has read the pixels, so the caller must not use the bitmap
        // again.
        if (needRecycle) {
            bitmap.recycle();
        }
        return out.toByteArray();
    }
}
