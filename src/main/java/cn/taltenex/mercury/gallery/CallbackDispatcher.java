/*
 * Routes an AppDelegate.Callback to one of five dispatch calls. The kind fixed at construction
 * picks the call, and the stored target is cast to the type that call takes.
 */
package cn.taltenex.mercury.gallery;

import cn.taltenex.mercury.common.pipeline.Payload;

import java.util.function.Consumer;

import app.connectivity3.ConnState;
import app.connectivity3.PairState;

public final class CallbackDispatcher implements Consumer {
    // selects which notification is delivered to the callback
    public final int kind;
    public final Object target;

    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object arg) {
        // Codes 0 to 3 select fixed calls; any other code, negatives included, takes the default,
        // which needs an AppDelegate target. A mismatched target fails with ClassCastException
        // only when accept runs.
        switch (kind) {
            case 0:  GlassesStateListener.dispatchConnState((ConnState) target, (AppDelegate.Callback) arg); return;
            case 1:  GlassesStateListener.dispatchPairState((PairState) target, (AppDelegate.Callback) arg); return;
            case 2:  ((LocationReceiver) target).dispatchLocationState((AppDelegate.Callback) arg); return;
            case 3:  AppDelegate  .sendMacAddress((Payload) target, (AppDelegate.Callback) arg); return;
            default: ((AppDelegate) target).dispatchCurrentState((AppDelegate.Callback) arg); return;
        }
    }
}
