/*
 * Dagger factory that builds the DeviceDatabase from the application Context and CoroutineScope
 * through DeviceModule.provideDatabase. get resolves Context and scope on each call. The third
 * Provider is passed on unresolved, which leaves it to the module to decide when, or whether, to
 * call it.
 */
package cn.taltenex.mercury.connectivity.device;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

import cn.taltenex.mercury.connectivity.device.data.DeviceDatabase;

import app.misc.SideEffectUi;

import kotlinx.coroutines.CoroutineScope;

public final class DeviceModule_ProvideDatabaseFactory implements Factory {
    private final Provider appContextProvider;
    private final Provider appScopeProvider;
    private final Provider daoProvideProvider;

    public DeviceModule_ProvideDatabaseFactory(Provider appContextProvider, Provider appScopeProvider, Provider daoProvideProvider) {
        this.appContextProvider = appContextProvider;
        this.appScopeProvider = appScopeProvider;
        this.daoProvideProvider = daoProvideProvider;
    }

    @Override
    public DeviceDatabase get() {
        return provideDatabase((Context) this.appContextProvider.get(), (CoroutineScope) this.appScopeProvider.get(), this.daoProvideProvider);
    }

    public static DeviceModule_ProvideDatabaseFactory create(Provider provider, Provider provider2, Provider provider3) {
        return new DeviceModule_ProvideDatabaseFactory(provider, provider2, provider3);
    }

    /**
     * Returns the module's database only after the null check; a null result throws instead of
     * being injected.
     */
    public static DeviceDatabase provideDatabase(Context context, CoroutineScope coroutineScope, Provider provider) {
        DeviceDatabase database = DeviceModule.INSTANCE.provideDatabase(context, coroutineScope, provider);
        dagger.internal.Preconditions.checkNotNullFromProvides(database);
        return database;
    }
}
