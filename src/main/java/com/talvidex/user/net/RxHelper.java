package com.talvidex.user.net;

import android.content.Context;

import io.reactivex.ObservableTransformer;

/**
 * The user library's name for the module's RxHelper.
 */
public class RxHelper {

    /**
     * Runs the request on the io scheduler and delivers the result on the main thread.
     */
    public static <T> ObservableTransformer<T, T> observableIO2Main(Context context) {
        return com.solrelor.module_cdt.net.RxHelper.observableIO2Main(context);
    }
}
