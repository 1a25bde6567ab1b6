package com.lanrador.check4me;

public final class BuildConfig
{
  public static final String APPLICATION_ID = "com.lanrador.check4me";
  public static final String BASE_URL = "https://api.service.example/api/v1/";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
  public static final int VERSION_CODE = 9;
  public static final String VERSION_NAME = "1.7.5.2";
}
