package com.talvidex.user.net;

import com.talvidex.lib_user.R;
import com.talvidex.user.MyApplication;
import com.talvidex.user.data.AppInfo;
import com.talvidex.user.net.service.ApiService;

import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's one Retrofit over OkHttp. The module's RequestNet builds its ApiService with create.
 */
public class RequestNet {

    /**
     * The backend's base URL, ending in "/": the setting api_base_url, or the system property
     * api.base.url when that is set. Read once, when this class loads.
     */
    public static final String BASE_URL = System.getProperty("api.base.url",
            MyApplication.getInstance().getString(R.string.api_base_url));

    private static final Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(BASE_URL)
            // Every request names the signed-in user; the value is empty when signed out.
            .client(new OkHttpClient.Builder()
                    .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                            .header("uuid", AppInfo.getUuid()).build()))
                    .build())
            .addConverterFactory(GsonConverterFactory.create())
            // Calls run on the io scheduler even when the caller subscribes without subscribeOn.
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .build();

    public static final ApiService apiUrl = create(ApiService.class);

    public static ApiService getApiUrl() {
        return apiUrl;
    }

    public static <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
