/*
 * Dagger factory for PairBleClientFactory. Both get() and the static provider call
 * PairComponent.INSTANCE.providePairBleClientFactory(), so each request yields a new
 * DefaultPairBleClientFactory, and checkNotNullFromProvides rejects a null result.
 */
package cn.taltenex.mercury.connectivity;

import dagger.internal.Factory;
import cn.taltenex.mercury.connectivity.ble.client.PairBleClientFactory;

import app.misc.SideEffectUi;

public final class PairComponent_ProvidePairBleClientFactoryFactory implements Factory {

    public static PairComponent_ProvidePairBleClientFactoryFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static PairBleClientFactory providePairBleClientFactory() {
        PairBleClientFactory factory = PairComponent.INSTANCE.providePairBleClientFactory();
        dagger.internal.Preconditions.checkNotNullFromProvides(factory);
        return factory;
    }

    @Override
    public PairBleClientFactory get() {
        return providePairBleClientFactory();
    }

    /**
     * Holds the one stateless factory instance that create() returns on every call.
     */
    public static final class InstanceHolder {
        private static final PairComponent_ProvidePairBleClientFactoryFactory INSTANCE = new PairComponent_ProvidePairBleClientFactoryFactory();

        private InstanceHolder() {
        }
    }
}
