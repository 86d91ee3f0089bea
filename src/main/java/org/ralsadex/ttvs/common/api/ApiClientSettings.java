package org.ralsadex.ttvs.common.api;

/**
 * Settings handed to an {@link ApiClientBuilder}; the package of the calling app.
 */
public class ApiClientSettings {
    public final String packageName;

    public ApiClientSettings(String packageName) {
        this.packageName = packageName;
    }
}
