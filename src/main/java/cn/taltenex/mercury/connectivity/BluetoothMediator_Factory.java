/*
 * Supplies BluetoothMediator instances from two providers. Each get() asks both providers for a
 * value, casts them and builds a new mediator, so this class caches nothing.
 */
package cn.taltenex.mercury.connectivity;

import Mc.d_2;

import Pd.a_2;

import app.fota.UpdateManager;

public final class BluetoothMediator_Factory implements d_2 {
    private final a_2 onConnectedProvider;
    private final a_2 updateManagerProvider;

    /**
     * Takes the update-manager provider first, the reverse of the field declaration order. create
     * and the BluetoothMediator constructor keep the same update-then-onConnected order.
     */
    public BluetoothMediator_Factory(a_2 updateManagerProvider, a_2 onConnectedProvider) {
        this.updateManagerProvider = updateManagerProvider;
        this.onConnectedProvider = onConnectedProvider;
    }

    public static BluetoothMediator_Factory create(a_2 updateManagerProvider, a_2 onConnectedProvider) {
        return new BluetoothMediator_Factory(updateManagerProvider, onConnectedProvider);
    }

    public static BluetoothMediator newInstance(UpdateManager updateManager, OnConnected onConnected) {
        return new BluetoothMediator(updateManager, onConnected);
    }

    @Override
    public BluetoothMediator get() {
        // The casts throw ClassCastException if a provider gives another type.
        return newInstance((UpdateManager) this.updateManagerProvider.get(), (OnConnected) this.onConnectedProvider.get());
    }
}
