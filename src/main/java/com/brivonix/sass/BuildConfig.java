package com.brivonix.sass;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.brivonix.sass";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "share";
  public static final int VERSION_CODE = 480;
  public static final String VERSION_NAME = "4.8.0";
  // Field from build type: release
  public static final boolean API_ENV = true;
}
