package org.ralsadex.ttvs;

import android.os.IBinder;

/**
 * Gives the binder a service hands to its clients through the service broker.
 */
public interface IBinderGet {
    IBinder getIBinder();
}
