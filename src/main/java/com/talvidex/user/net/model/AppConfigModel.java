package com.talvidex.user.net.model;

/**
 * The app config. newstVersion is the newest published version name.
 */
public class AppConfigModel {
    private String newstVersion;
    private UserConfig userConfig;

    public String getNewstVersion() {
        return newstVersion;
    }

    public UserConfig getUserConfig() {
        return userConfig;
    }

    /**
     * The user library's switches (1 on, 0 off) and the WeChat app id for pay. Until a config
     * says otherwise, every switch is on.
     */
    public static class UserConfig {
        private String wxPayId;
        private int wxPayEnabled = 1;
        private int alipayEnabled = 1;
        private int payEnabled = 1;
        private int userModule = 1;

        public String getWxPayId() {
            return wxPayId;
        }

        public int getWxPayEnabled() {
            return wxPayEnabled;
        }

        public int getAlipayEnabled() {
            return alipayEnabled;
        }

        public int getPayEnabled() {
            return payEnabled;
        }

        public int getUserModule() {
            return userModule;
        }
    }
}
