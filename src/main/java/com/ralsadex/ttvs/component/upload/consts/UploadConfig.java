/*
 * Constants for reaching the upload service: package name, bind action, bundle key, core package
 * and version-code bounds.
 */
package com.ralsadex.ttvs.component.upload.consts;

public class UploadConfig {
    public static final int MAX_PARALLEL_UPLOAD = 1;

    public static final String TTVS_PACKAGE_NAME = "com.ralsadex.ttvs";
    /**
     * This resolves to "com.ralsadex.ttvs.upload.services.START", the action UploadClientApiBuilder
     * binds with.
     */
    public static final String TTVS_UPLOAD_ACTION = TTVS_PACKAGE_NAME + ".upload.services.START";
    public static final String TTVS_MODULE_BUNDLE_KEY = "enable";

    public static final String TTVS_UPLOAD_CORE = "com.ralsadex.ttvs.upload.core";

    /**
     * The not-supported bound, 62993, is below the minimum supported code, 102124.
     */
    public static final int TTVS_MIN_SUPPORT_VERSION_CODE = 102124;
    public static final int TTVS_MAX_NOT_SUPPORT_VERSION_CODE = 62993;

}
