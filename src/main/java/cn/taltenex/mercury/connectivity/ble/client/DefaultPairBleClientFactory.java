/*
 * Creates a new PairBleClient that wraps a fresh BleClient for the given address on each call.
 */
package cn.taltenex.mercury.connectivity.ble.client;

import org.jetbrains.annotations.NotNull;

public final class DefaultPairBleClientFactory implements PairBleClientFactory {
    @Override
    @NotNull
    public PairBleClient create(@NotNull String address) {
        return new PairBleClient(new BleClient(address));
    }
}
