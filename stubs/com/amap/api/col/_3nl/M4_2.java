// Stand-in for an AMap SDK internal (com.amap.api.col.3nl, obfuscated; not in the served jars): the service
// connection its advertising-id lookup binds with; a() waits for the binder.
package com.amap.api.col._3nl;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class M4_2 implements ServiceConnection {
    public final int kind;
    private final LinkedBlockingQueue<IBinder> binders = new LinkedBlockingQueue<>(1);

    public M4_2(int kind) {
        this.kind = kind;
    }

    public IBinder a() throws InterruptedException {
        IBinder binder = binders.poll(10, TimeUnit.SECONDS);
        if (binder == null) {
            throw new InterruptedException("service not connected");
        }
        return binder;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        binders.offer(service);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
