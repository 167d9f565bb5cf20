package com.prilelio.im;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");

  public static final String APPLICATION_ID = "aom.ju.ss";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 269;

  public static final String VERSION_NAME = "2.6.9";

  public static final Boolean BUGLY_ENABLE_DEBUG = false;

  public static final boolean ONLINE = true;

  public static final Boolean IS_MAINTAIN = BuildConfig.BUGLY_ENABLE_DEBUG;
}
