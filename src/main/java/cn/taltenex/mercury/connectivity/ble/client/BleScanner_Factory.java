/*
 * Dagger factory that builds a new BleScanner on each get(), pulling the Application from the
 * injected provider every time. newInstance lets callers construct a BleScanner from an
 * Application directly.
 */
package cn.taltenex.mercury.connectivity.ble.client;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.app.Application;

public final class BleScanner_Factory implements Factory {
    private final Provider appProvider;

    public BleScanner_Factory(Provider provider) {
        this.appProvider = provider;
    }

    public static BleScanner_Factory create(Provider provider) {
        return new BleScanner_Factory(provider);
    }

    public static BleScanner newInstance(Application application) {
        return new BleScanner(application);
    }

    @Override
    public BleScanner get() {
        return newInstance((Application) this.appProvider.get());
    }
}
