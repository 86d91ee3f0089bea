package com.ralsadex.ttvs.component.upload;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.ralsadex.ttvs.component.upload";
  public static final String BUILD_TYPE = "release";
  public static final String CONTENT_TAG = "UPLOAD_SDK_2.0.0";
}
