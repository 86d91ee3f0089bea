/*
 * Holds shared constants: two package-name strings, integer status codes where zero is success and
 * failures are negative, a string key for passing a version, numbered version values, and an upper
 * reference-version limit.
 */
package org.ralsadex.ttvs.common;

public class Constants {
    public static final String PROCESS_CONTAINER = "com.ralsadex.ttvs.container";
    public static final String TTVS_PACKAGE_NAME = "com.ralsadex.ttvs";
    /**
     * Success is 0 and each failure code is a distinct negative value from -1 to -6.
     */
    public static final int STATUS_SUCCESS = 0;
    public static final int STATUS_NOT_READY = -1;
    public static final int STATUS_PARAMS_NOT_AVAILABLE = -2;
    public static final int STATUS_NOT_ALLOW = -3;
    public static final int STATUS_DISABLE = -4;
    public static final int STATUS_NOT_SUPPORT = -5;
    public static final int STATUS_PLUGIN_NOT_SUPPORT = -6;

    public static final String EXTRA_TTVS_VERSION = "ttvs_version";

    /**
     * Each version constant equals its numeric suffix, from 1 to 10.
     */
    public static final int TTVS_VERSION_01 = 1;
    public static final int TTVS_VERSION_02 = 2;
    public static final int TTVS_VERSION_03 = 3;
    public static final int TTVS_VERSION_04 = 4;
    public static final int TTVS_VERSION_05 = 5;
    public static final int TTVS_VERSION_06 = 6;
    public static final int TTVS_VERSION_07 = 7;
    public static final int TTVS_VERSION_08 = 8;
    public static final int TTVS_VERSION_09 = 9;
    public static final int TTVS_VERSION_10 = 10;
    public static final int TTVS_VERSION_NEWEST = TTVS_VERSION_01;

    public static final int MAX_REFERENCE_VERSION = 19420000;
}
