package com.taltanix.planetcricket;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.sportcc.planetcricket";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 36;
  public static final String VERSION_NAME = "1.8.4";
  public static final String BASE_API_URL = "https://api-mobile.planetcricket.com/";
  public static final boolean USE_DEV_API = false;
}
