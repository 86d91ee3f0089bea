/*
 * Dagger factory for DeviceRepository. It keeps the two providers, and each get call pulls a value
 * from both and builds a new repository, with no caching at this level. create and newInstance are
 * static routes to the same construction.
 */
package cn.taltenex.mercury.connectivity.device.data;

import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;

import javax.inject.Provider;
public final class DeviceRepository_Factory implements Factory<DeviceRepository> {
  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<DeviceDao> deviceDaoProvider;

  public DeviceRepository_Factory(Provider<CoroutineScope> appScopeProvider,
      Provider<DeviceDao> deviceDaoProvider) {
    this.appScopeProvider = appScopeProvider;
    this.deviceDaoProvider = deviceDaoProvider;
  }

  @Override
  public DeviceRepository get() {
    return newInstance(appScopeProvider.get(), deviceDaoProvider.get());
  }

  public static DeviceRepository_Factory create(Provider<CoroutineScope> appScopeProvider,
      Provider<DeviceDao> deviceDaoProvider) {
    return new DeviceRepository_Factory(appScopeProvider, deviceDaoProvider);
  }

  public static DeviceRepository newInstance(CoroutineScope appScope, DeviceDao deviceDao) {
    return new DeviceRepository(appScope, deviceDao);
  }
}
