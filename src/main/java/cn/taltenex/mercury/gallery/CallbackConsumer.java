/*
 * Forwards each accepted argument, cast to AppDelegate.Callback, to
 * WifiApReceiver.dispatchWifiApState.
 */
package cn.taltenex.mercury.gallery;

import java.util.function.Consumer;

public final class CallbackConsumer implements Consumer {
    @Override
    public final void accept(Object arg) {
        WifiApReceiver.dispatchWifiApState((AppDelegate.Callback) arg);
    }
}
