package com.talvidex.main;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.talvidex.today";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "huawei";
  public static final int VERSION_CODE = 201006300;
  public static final String VERSION_NAME = "2.1.6.300";
  public static final String APP_CHANNEL = "huawei";
  public static final String UMENG_KEY = "YOUR_UMENG_APP_KEY";
  public static final String WX_KEY = "YOUR_WECHAT_APP_ID";
}
