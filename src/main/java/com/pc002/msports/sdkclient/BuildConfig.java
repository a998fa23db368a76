package com.pc002.msports.sdkclient;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.pc002.msports.sdkclient";
  public static final String BUILD_TYPE = "autobuild";
}
