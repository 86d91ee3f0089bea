/*
 * Lifecycle contract for the Bluetooth tethering service: initialise, listen, report state and
 * connection, stop, destroy.
 */
package cn.taltenex.mercury.connectivity.tethering;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface LnBtService {
    void destroy();

    int getState();

    void init();

    void notifyMobileInfo();

    @NotNull
    Flow<Boolean> onBtConnected();

    void startBluetoothListening();

    void stopBluetooth();
}
