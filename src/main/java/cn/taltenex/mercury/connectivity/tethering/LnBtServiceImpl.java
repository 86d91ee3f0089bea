/*
 * Adapts a shared SppService to the LnBtService contract and forwards its state changes to the
 * onStateChange callback. The SppService is obtained lazily on first use and given the app context
 * and the Bluetooth adapter. init registers this object's listener, startBluetoothListening and
 * stopBluetooth drive the service's accept thread and state, and destroy stops it and removes the
 * listener.
 */
package cn.taltenex.mercury.connectivity.tethering;

import kotlinx.coroutines.flow.Flow;
import flow.ValueFlow;

import app.bluetooth.AcceptThread;
import app.bluetooth.SppService;
import bluetooth.StateListener;

import kotlin.Lazy;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.lifecycle.ToastUtils;

import java.util.UUID;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import app.misc2.LazyModesKt;

import bluetooth.bridge.SppListener;

public final class LnBtServiceImpl implements LnBtService {
    @NotNull
    private final Function1 onStateChange;
    @NotNull
    private final Lazy lnBtServiceLazy;
    @NotNull
    private final StateListener listener;

    /**
     * Construction does no Bluetooth work. The service is resolved only when a method first calls
     * getLnBtService.
     */
    public LnBtServiceImpl(@NotNull Context app, @NotNull Function1 onStateChange) {
        Intrinsics.checkNotNullParameter(app, "app");
        Intrinsics.checkNotNullParameter(onStateChange, "onStateChange");
        this.onStateChange = onStateChange;
        this.lnBtServiceLazy = LazyModesKt.createLazy(new me.a_2() {
            @Override // kotlin.jvm.functions.Function0
            @NotNull
            public final SppService invoke() {
                // When called from a thread other than the main one that has no Looper, a Looper
                // is prepared for that thread before the service is obtained.
                if (!ToastUtils.INSTANCE.isMainThread() && Looper.myLooper() == null) {
                    Looper.prepare();
                }
                UUID uuid = SppService.sppUuid;
                SppService sppService;
                // Shared service instance, created on first use
                synchronized (SppService.class) {
                    if (SppService.instance == null) {
                        SppService.instance = new SppService();
                    }
                    sppService = SppService.instance;
                }
                Context context = app;
                if (context != null) {
                    sppService.context = context;
                    PackageManager pm = context.getPackageManager();
                    // The adapter is set only when the device reports the Bluetooth feature and a
                    // BluetoothManager is returned. Otherwise the field keeps its earlier value,
                    // which startBluetoothListening checks for null.
                    if (pm != null && pm.hasSystemFeature("android.hardware.bluetooth")) {
                        BluetoothManager bm = (BluetoothManager) sppService.context.getSystemService("bluetooth");
                        if (bm != null) {
                            sppService.adapter = bm.getAdapter();
                        }
                    }
                }
                return sppService;
            }
        });
        this.listener = new LnBtStateListener(this);
    }

    /**
     * Static entry point that passes a new state to onStateChange, boxed as an Integer.
     */
    public static void notifyStateChanged(LnBtServiceImpl impl, int state) {
        listener$lambda$0(impl, state);
    }

    private static final void listener$lambda$0(LnBtServiceImpl this$0, int state) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.onStateChange.invoke(Integer.valueOf(state));
    }

    private final SppService getLnBtService() {
        return (SppService) this.lnBtServiceLazy.getValue();
    }

    @Override // cn.taltenex.mercury.connectivity.tethering.LnBtService
    public void init() {
        getLnBtService().listeners.add(this.listener);
    }

    @Override // cn.taltenex.mercury.connectivity.tethering.LnBtService
    public int getState() {
        SppService lnBtService = getLnBtService();
        int state;
        // Reads the state under the service's monitor, the same lock stopBluetooth holds while it
        // changes the state.
        synchronized (lnBtService) {
            state = lnBtService.state;
        }
        return state;
    }

    @Override // cn.taltenex.mercury.connectivity.tethering.LnBtService
    @NotNull
    public Flow onBtConnected() {
        // Builds a ValueFlow holding Boolean.TRUE and 1 on each call, without consulting the
        // SppService.
        return new ValueFlow(Boolean.TRUE, 1);
    }

    @Override // cn.taltenex.mercury.connectivity.tethering.LnBtService
    public void notifyMobileInfo() {
    }

    @Override // cn.taltenex.mercury.connectivity.tethering.LnBtService
    public void startBluetoothListening() {
        SppService lnBtService = getLnBtService();
        // Returns immediately when the state is already 3. A missing or disabled adapter also
        // returns, after logging, and leaves the state unchanged.
        if (lnBtService.state == 3) {
            return;
        }
        BluetoothAdapter bluetoothAdapter = lnBtService.adapter;
        if (bluetoothAdapter == null) {
            Log.d("LnBtSppService", "Bluetooth is not available on the platform! Not able to listen bluetooth connection from remote device.");
            return;
        }
        if (!bluetoothAdapter.isEnabled()) {
            Log.d("LnBtSppService", "Bluetooth is currently not enabled! Not able to listen bluetooth connection from remote device.");
            return;
        }
        Log.d("LnBtSppService", "startBluetoothListening.");
        // The state is set to 1 before the thread starts. A new AcceptThread is created only when
        // none is stored, so repeated calls do not start a second one.
        lnBtService.setState3(1);
        if (lnBtService.acceptThread == null) {
            AcceptThread acceptThread = new AcceptThread(lnBtService);
            lnBtService.acceptThread = acceptThread;
            acceptThread.start();
        }
    }

    @Override // cn.taltenex.mercury.connectivity.tethering.LnBtService
    public void stopBluetooth() {
        SppService lnBtService = getLnBtService();
        // All teardown runs under the service's lock: disconnect, send message 0 to the handler if
        // there is one, release the SppListener if there is one, then set the state to 0.
        synchronized (lnBtService) {
            Log.d("LnBtSppService", "stop Bluetooth threads");
            lnBtService.disconnect();
            Handler handler = lnBtService.handler;
            if (handler != null) {
                handler.sendEmptyMessage(0);
            }
            SppListener sppListener = lnBtService.listener;
            if (sppListener != null) {
                sppListener.release();
            }
            lnBtService.setState3(0);
        }
    }

    @Override // cn.taltenex.mercury.connectivity.tethering.LnBtService
    public void destroy() {
        // The listener is removed only after stopBluetooth has returned, so it stays registered
        // for the whole stop sequence.
        stopBluetooth();
        getLnBtService().listeners.remove(this.listener);
    }
}
