package com.belrozo.zone;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final boolean IS_ONLINE = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.belrozo.zone";

  public static final String BUILD_TYPE = "release";

  public static final long BUILD_TIME = 1663915757188L;

  public static final boolean ENABLE_LOG = true;
}
