/*
 * Passes PairingManager state events on to the delegate's callback set. Each connection or pair
 * state change is unwrapped to its integer code and handed to every registered Callback.
 */
package cn.taltenex.mercury.gallery;

import app.connectivity3.ConnState;
import app.connectivity3.ConnStateListener;
import app.connectivity3.PairState;

import timber.log.Timber;

class GlassesStateListener implements ConnStateListener {
    final AppDelegate appDelegate;

    public GlassesStateListener(AppDelegate appDelegate) {
        this.appDelegate = appDelegate;
    }

    static void dispatchPairState(PairState data, AppDelegate.Callback callback) {
        callback.onGlassesPairStateChange(data.code);
    }

    static void dispatchConnState(ConnState data, AppDelegate.Callback callback) {
        callback.onGlassesConnectionStateChange(data.code);
    }

    @Override
    public void onConnStateChange(ConnState state) {
        // Returns early when there are no callbacks, so nothing is iterated; the pair path below
        // also logs only when a callback is listening.
        if (AppDelegate.getCallbacks(appDelegate).isEmpty()) {
            return;
        }
        AppDelegate.getCallbacks(appDelegate).forEach(callback -> dispatchConnState(state, callback));
    }

    @Override
    public void onPairStateChange(PairState state) {
        if (AppDelegate.getCallbacks(appDelegate).isEmpty()) {
            return;
        }
        Timber.d("onPairStateChange --> %s", state);
        AppDelegate.getCallbacks(appDelegate).forEach(callback -> dispatchPairState(state, callback));
    }
}
