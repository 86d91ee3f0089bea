package com.ralsadex.ttvs.component.upload;

import android.app.Application;

import java.util.Map;

/**
 * A component that is attached to the application with its configuration, and detached.
 */
public interface TestApi {

    void attach(Application application, Map<String, String> config);

    void detach();
}
