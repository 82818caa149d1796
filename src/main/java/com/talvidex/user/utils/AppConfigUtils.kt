package com.talvidex.user.utils

import com.talvidex.user.net.model.AppConfigModel

/**
 * The app config last loaded by the splash; an empty one (every switch on) before that.
 */
object AppConfigUtils {

    private var appConfig = AppConfigModel()

    fun initConfig(config: AppConfigModel) {
        appConfig = config
    }

    fun getAppConfig(): AppConfigModel = appConfig

    fun getUserConfig(): AppConfigModel.UserConfig = appConfig.userConfig ?: AppConfigModel.UserConfig()
}
