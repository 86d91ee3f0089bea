/*
 * Builds a PairBleClient for one device address per call.
 */
package cn.taltenex.mercury.connectivity.ble.client;

import org.jetbrains.annotations.NotNull;

public interface PairBleClientFactory {

    @NotNull
    PairBleClient create(@NotNull String deviceAddr);
}
