/*
 * Singleton that hands out BLE client factories for pairing, holding the Application and a
 * PairEntryPoint in lazy delegates built from two function objects. getDefaultPairBleClientFactory
 * goes through the entry point. providePairBleClientFactory ignores the entry point and constructs
 * a new DefaultPairBleClientFactory on each call, for the generated Dagger factory.
 */
package cn.taltenex.mercury.connectivity;

import lazy.LazyValue;

import android.app.Application;

import cn.taltenex.mercury.connectivity.ble.client.DefaultPairBleClientFactory;
import cn.taltenex.mercury.connectivity.ble.client.PairBleClientFactory;

import org.jetbrains.annotations.NotNull;

import app.misc2.LazyModesKt;

public final class PairComponent {
    @NotNull
    public static final PairComponent INSTANCE = new PairComponent();
    private static final LazyValue appDelegate = LazyModesKt.lazy(PairComponent$app$2.INSTANCE);
    private static final LazyValue entryPointDelegate = LazyModesKt.lazy(PairComponent$entryPoint$2.INSTANCE);

    public interface PairEntryPoint {
        @NotNull
        DefaultPairBleClientFactory defaultPairBleClientFactory();
    }

    private PairComponent() {
    }

    /**
     * Package-private so that the entryPoint function in this package can pass the Application
     * when building the entry point.
     */
    final Application getApp() {
        return (Application) appDelegate.getValue();
    }

    private final PairEntryPoint getEntryPoint() {
        return (PairEntryPoint) entryPointDelegate.getValue();
    }

    @NotNull
    public final DefaultPairBleClientFactory getDefaultPairBleClientFactory() {
        return getEntryPoint().defaultPairBleClientFactory();
    }

    @NotNull
    public final PairBleClientFactory providePairBleClientFactory() {
        return new DefaultPairBleClientFactory();
    }
}
