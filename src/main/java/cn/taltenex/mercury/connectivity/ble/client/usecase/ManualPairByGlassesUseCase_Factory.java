/*
 * Creates ManualPairByGlassesUseCase objects from a stored source of PairBleClientFactory.
 * create() wraps that source, and get() builds a new use case on every call.
 */
package cn.taltenex.mercury.connectivity.ble.client.usecase;

import Mc.d_2;

import Pd.a_2;

import cn.taltenex.mercury.connectivity.ble.client.PairBleClientFactory;

public final class ManualPairByGlassesUseCase_Factory implements d_2 {
    private final a_2 pairBleClientFactoryProvider;

    public ManualPairByGlassesUseCase_Factory(a_2 provider) {
        this.pairBleClientFactoryProvider = provider;
    }

    public static ManualPairByGlassesUseCase_Factory create(a_2 provider) {
        return new ManualPairByGlassesUseCase_Factory(provider);
    }

    public static ManualPairByGlassesUseCase newInstance(PairBleClientFactory pairBleClientFactory) {
        return new ManualPairByGlassesUseCase(pairBleClientFactory);
    }

    @Override
    public ManualPairByGlassesUseCase get() {
        // The source is queried again on each get() and its result is cast, so a value of any
        // other type throws ClassCastException.
        return newInstance((PairBleClientFactory) this.pairBleClientFactoryProvider.get());
    }
}
