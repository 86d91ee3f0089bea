/*
 * Dagger factory for DefaultPairBleClientFactory. create returns one shared factory, built when
 * InstanceHolder is first loaded, while each get call makes a new DefaultPairBleClientFactory,
 * since it has no dependencies to supply.
 */
package cn.taltenex.mercury.connectivity.ble.client;

import dagger.internal.Factory;

public final class DefaultPairBleClientFactory_Factory implements Factory {
    @Override
    public DefaultPairBleClientFactory get() {
        return newInstance();
    }

    public static DefaultPairBleClientFactory_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static DefaultPairBleClientFactory newInstance() {
        return new DefaultPairBleClientFactory();
    }

    public static final class InstanceHolder {
        private static final DefaultPairBleClientFactory_Factory INSTANCE = new DefaultPairBleClientFactory_Factory();

        private InstanceHolder() {
        }
    }
}
