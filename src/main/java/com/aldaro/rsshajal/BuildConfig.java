package com.aldaro.rsshajal;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.aldaro.rsshajal";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "xiaomi";
  public static final int VERSION_CODE = 12022005;
  public static final String VERSION_NAME = "1.0";
  public static final String API_BASE_URL = "https://api.example/api/v1/";
  public static final String APP_NAME = "人身伤害案件案例";
  public static final String CHANNEL = "xiaomi";
  public static final int CHANNEL_ID = 2005;
  public static final String COMPANY_NAME = "Example Co.";
  public static final int PROJECT_ID = 1202;
}
