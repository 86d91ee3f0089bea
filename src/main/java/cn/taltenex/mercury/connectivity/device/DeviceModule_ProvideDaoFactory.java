/*
 * Dagger factory that supplies the DeviceDao by asking DeviceModule for it from the provided
 * DeviceDatabase. Each get resolves the database first, so the database binding is built before
 * any DAO. A null DAO from the module throws at injection through checkNotNullFromProvides.
 */
package cn.taltenex.mercury.connectivity.device;

import dagger.internal.Factory;

import javax.inject.Provider;

import cn.taltenex.mercury.connectivity.device.data.DeviceDao;
import cn.taltenex.mercury.connectivity.device.data.DeviceDatabase;

import app.misc.SideEffectUi;

public final class DeviceModule_ProvideDaoFactory implements Factory {
    private final Provider dbProvider;

    public DeviceModule_ProvideDaoFactory(Provider dbProvider) {
        this.dbProvider = dbProvider;
    }

    @Override
    public DeviceDao get() {
        return provideDao((DeviceDatabase) this.dbProvider.get());
    }

    public static DeviceModule_ProvideDaoFactory create(Provider provider) {
        return new DeviceModule_ProvideDaoFactory(provider);
    }

    public static DeviceDao provideDao(DeviceDatabase deviceDatabase) {
        DeviceDao dao = DeviceModule.INSTANCE.provideDao(deviceDatabase);
        dagger.internal.Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }
}
