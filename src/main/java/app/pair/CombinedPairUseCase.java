/*
 * Pairing use case composed of a phone-driven and a glasses-driven manual pairing use case, run
 * through invoke with a Pair of discovered device and Bluetooth device.
 */
package app.pair;

import cn.taltenex.mercury.connectivity.ble.client.usecase.AbsBluetoothDevice;
import cn.taltenex.mercury.connectivity.ble.client.usecase.Cleanable;
import cn.taltenex.mercury.connectivity.ble.client.usecase.ManualPairByGlassesUseCase;
import cn.taltenex.mercury.connectivity.ble.client.usecase.ManualPairByPhoneUseCase;
import cn.taltenex.mercury.connectivity.ble.client.usecase.UseCase;
import cn.taltenex.mercury.pair.DiscoveredDevice;

import kotlin.Pair;
import kotlin.coroutines.Continuation;

public final class CombinedPairUseCase implements UseCase, Cleanable {
    public final ManualPairByGlassesUseCase pairByGlasses;
    public final ManualPairByPhoneUseCase pairByPhone;

    public CombinedPairUseCase(ManualPairByPhoneUseCase phoneUseCase, ManualPairByGlassesUseCase glassesUseCase) {
        this.pairByPhone = phoneUseCase;
        this.pairByGlasses = glassesUseCase;
    }

    @Override // cn.taltenex.mercury.connectivity.ble.client.usecase.Cleanable
    public final void cleanup() {
        this.pairByGlasses.cleanup();
    }

    @Override
    public final Object invoke(Object obj, Continuation continuation) {
        // Unpacks the Pair and hands the AbsBluetoothDevice, with the caller's continuation, to
        // the phone use case, returning whatever that call returns.
        Pair pair = (Pair) obj;
        DiscoveredDevice discoveredDevice = (DiscoveredDevice) pair.component1();
        AbsBluetoothDevice absBluetoothDevice = (AbsBluetoothDevice) pair.component2();
        return this.pairByPhone.invoke(absBluetoothDevice, continuation);
    }
}
