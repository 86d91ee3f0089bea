/*
 * Service handed to its base class with a display name and its own class name, exposing no binder.
 */
package org.ralsadex.ttvs.example;

import android.os.IBinder;

import org.ralsadex.ttvs.BaseService;

public class ExampleService extends BaseService {

    public ExampleService() {
        super("ExampleService", ExampleService.class.getName());
    }


    @Override
    public IBinder getIBinder() {
        return null;
    }
}
