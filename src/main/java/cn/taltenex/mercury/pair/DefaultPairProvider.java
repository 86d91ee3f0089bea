/*
 * Zero-argument function that builds a new DeviceScanState on every call. The shared instance is
 * created with arity 0 to match Function0.
 */
package cn.taltenex.mercury.pair;

import app.bluetooth.discovery.DeviceScanState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * DefaultPairProvider.
 */
public final class DefaultPairProvider extends Lambda implements Function0 {
    public static final DefaultPairProvider instance = new DefaultPairProvider(0);

    public DefaultPairProvider(final int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new DeviceScanState();
    }
}
