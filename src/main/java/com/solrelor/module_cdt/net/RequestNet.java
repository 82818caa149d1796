package com.solrelor.module_cdt.net;

import com.solrelor.module_cdt.api.ApiService;

/**
 * The module's ApiService on the user library's Retrofit setup (one client, one base URL).
 */
public class RequestNet {

    public static ApiService getApiUrl() {
        return com.talvidex.user.net.RequestNet.create(ApiService.class);
    }
}
