package com.pc002.msports;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String SB_BASE_URL = "https://sportsbook.example";

  public static final String HTML_WIDGET_URL = "";

  public static final String ZHUGE_APP_KEY = "";

  public static final String ZHUGE_APP_ID = "";

  public static final String ZHUGE_SECRET_KEY = "";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "themetest";

  public static final String LIBRARY_PACKAGE_NAME = "com.pc002.msports";

  public static final String VERSION_NAME = "3.4.0";
}
