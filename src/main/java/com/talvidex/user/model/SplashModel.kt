/*
 * Loads the app config for the splash screen using the package name, build channel and version
 * name, and posts the config, or null on failure, to appConfigInfo.
 */
package com.talvidex.user.model

import androidx.lifecycle.MutableLiveData
import com.talvidex.main.BuildConfig
import com.talvidex.user.base.model.BaseViewModel
import com.talvidex.user.data.AppInfo
import com.talvidex.user.net.RequestNet
import com.talvidex.user.net.SimpleObserver
import com.talvidex.user.net.model.AppConfigModel

class SplashModel : BaseViewModel() {

    /** The app config, or null when it could not be loaded; the splash goes on either way. */
    val appConfigInfo = MutableLiveData<AppConfigModel?>()

    fun getAppConfigInfo(versionName: String) {
        // postValue is needed because the response arrives on the io scheduler that RequestNet's
        // call adapter sets, not on the main thread.
        RequestNet.apiUrl.requestAppConfig(AppInfo.packageName, BuildConfig.APP_CHANNEL, versionName)
            .subscribe(object : SimpleObserver<AppConfigModel>() {
                override fun onSuccess(data: AppConfigModel?) {
                    appConfigInfo.postValue(data)
                }

                override fun onFailure(message: String?) {
                    appConfigInfo.postValue(null)
                }
            })
    }
}
