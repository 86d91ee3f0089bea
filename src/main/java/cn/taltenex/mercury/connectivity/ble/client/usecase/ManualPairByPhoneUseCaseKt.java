package cn.taltenex.mercury.connectivity.ble.client.usecase;

import kotlin.jvm.internal.Intrinsics;

public final class ManualPairByPhoneUseCaseKt {
    // Reified inline function: its body only exists at Kotlin call sites.
    public static final <T> T requirePlatformDevice(AbsBluetoothDevice absBluetoothDevice) {
        // Java callers never get a value back: this call always ends in an exception.
        Intrinsics.throwJavaNpe();
        throw null;
    }
}
