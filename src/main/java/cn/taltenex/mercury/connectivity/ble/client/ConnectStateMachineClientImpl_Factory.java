/*
 * Dagger factory for ConnectStateMachineClientImpl. Each get call takes the current address string
 * from the injected provider and builds a new client, with no caching between calls.
 */
package cn.taltenex.mercury.connectivity.ble.client;

import dagger.internal.Factory;

import javax.inject.Provider;
public final class ConnectStateMachineClientImpl_Factory implements Factory {
    private final Provider addressProvider;

    @Override
    public ConnectStateMachineClientImpl get() {
        return newInstance((String) this.addressProvider.get());
    }

    public ConnectStateMachineClientImpl_Factory(Provider provider) {
        this.addressProvider = provider;
    }

    public static ConnectStateMachineClientImpl_Factory create(Provider provider) {
        return new ConnectStateMachineClientImpl_Factory(provider);
    }

    public static ConnectStateMachineClientImpl newInstance(String str) {
        return new ConnectStateMachineClientImpl(str);
    }
}
