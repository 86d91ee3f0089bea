/*
 * Implements TestApi with empty bodies: attach ignores the application and the config map, and
 * detach does nothing.
 */
package com.ralsadex.ttvs.component.upload;

import android.app.Application;

import java.util.Map;

public class TestImpl implements TestApi {

    @Override
    public void attach(Application application, Map<String, String> config) {

    }

    @Override
    public void detach() {

    }
}
