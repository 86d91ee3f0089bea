/*
 * Dagger factory for BluetoothMediator: get() asks its PairingManager provider for a value on
 * every call and passes it to the constructor, so each get() returns a new BluetoothMediator,
 * while create() and newInstance() are static routes to the same two steps.
 */
package cn.taltenex.mercury.gallery.x3;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.connectivity3.PairingManager;

public final class BluetoothMediator_Factory implements Factory<BluetoothMediator> {
  private final Provider<PairingManager> appModuleHandleProvider;

  public BluetoothMediator_Factory(Provider<PairingManager> appModuleHandleProvider) {
    this.appModuleHandleProvider = appModuleHandleProvider;
  }

  @Override
  public BluetoothMediator get() {
    return newInstance(appModuleHandleProvider.get());
  }

  public static BluetoothMediator_Factory create(Provider<PairingManager> appModuleHandleProvider) {
    return new BluetoothMediator_Factory(appModuleHandleProvider);
  }

  public static BluetoothMediator newInstance(PairingManager appModuleHandle) {
    return new BluetoothMediator(appModuleHandle);
  }
}
