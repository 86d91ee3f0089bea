/*
 * Logs a tapped key string and sends it to BleResponsePipeline as a KeyboardResponse; the shared
 * instance declares arity 1.
 */
package app.di;

import timber.log.Timber;

import cn.taltenex.mercury.common.pipeline.Payload;
import cn.taltenex.mercury.connectivity.BleResponsePipeline;
import cn.taltenex.mercury.connectivity.KeyboardResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NumberKeyClickHandler extends Lambda implements Function1 {
    public static final NumberKeyClickHandler instance = new NumberKeyClickHandler(1);

    public NumberKeyClickHandler(int i) {
        super(i);
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        // The argument must be a String: any other type fails with ClassCastException, and a null
        // fails in concat before anything is pushed.
        String key = (String) obj;
        Timber.d("onNumberClick: ".concat(key));
        BleResponsePipeline.INSTANCE.push(new KeyboardResponse(new Payload(key, null, 2, null)));
        return Unit.INSTANCE;
    }
}
