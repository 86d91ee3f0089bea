/*
 * Wraps one AppDelegate in a NotificationListener, adding no methods of its own.
 */
package cn.taltenex.mercury.gallery;

import app.connectivity3.NotificationListener;

public final class DelegateHolder implements NotificationListener {
    public final AppDelegate delegate;

    public DelegateHolder(AppDelegate delegate) {
        this.delegate = delegate;
    }
}
