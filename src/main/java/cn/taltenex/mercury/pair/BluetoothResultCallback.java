package cn.taltenex.mercury.pair;

import app.di.AppPipeline;
import app.di.BtEnableState;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * Shared callback for the enable-Bluetooth result; posts the boolean result as a BtEnableState.
 */
public final class BluetoothResultCallback extends Lambda implements Function1 {

    public static final BluetoothResultCallback INSTANCE = new BluetoothResultCallback(1);

    public BluetoothResultCallback(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        boolean bl = ((Boolean) obj).booleanValue();
        AppPipeline.emit(new BtEnableState(bl));
        return Unit.INSTANCE;
    }
}
