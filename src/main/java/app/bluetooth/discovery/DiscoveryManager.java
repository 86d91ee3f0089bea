/*
 * Sets up Bluetooth LE discovery for an optional DeviceSeries. start joins a source made by H_2.h
 * around ScanLeDevicesCoroutine with IdleStateCoroutine in an M_2, then wraps that with a
 * SuspendActionCoroutine in the K_2 it returns. The scan callbacks read this manager's series to
 * skip devices of other series. The service-data callback also uses its Gson instance and
 * SERVICE_UUID to parse advertised JSON.
 */
package app.bluetooth.discovery;

import Be.H_2;
import Be.K_2;
import Be.M_2;
import Be.W0_2;
import Be.c_2;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;

import app.pairing.ui.IdleState;

import android.app.Application;

import cn.taltenex.mercury.connectivity.device.data.DeviceSeries;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;

import wifi.ui.SuspendActionCoroutine;

public final class DiscoveryManager implements DiscoveryService {

    /**
     * A null series accepts devices of every series. Otherwise both scan callbacks skip any device
     * whose type maps to a different DeviceSeries.
     */
    public final DeviceSeries series;

    public final W0_2 state;

    public static final UUID SERVICE_UUID;
    public final Application application;
    /**
     * The Gson instance that ServiceDataScanCallback uses to parse advertised JSON.
     */
    public final Gson logger;

    static {
        // ServiceDataScanCallback reads service data stored under this UUID.
        UUID fromString = UUID.fromString("B513D899-79CC-4CE2-A16C-44D36894949A");
        Intrinsics.checkNotNullExpressionValue(fromString, "fromString(...)");
        SERVICE_UUID = fromString;
        UUID fromString2 = UUID.fromString("678C980F-CDF3-47DF-A603-97C273492F27");
        Intrinsics.checkNotNullExpressionValue(fromString2, "fromString(...)");
    }

    public DiscoveryManager(DeviceSeries series) {
        this.series = series;
        this.application = Utils.getApp();
        this.logger = GsonUtils.getGson();
        IdleState newState = IdleState.INSTANCE;
        this.state = H_2.c(newState);
    }


    @Override
    public final K_2 start() {
        // Each coroutine is given this manager as its owner, so all of them share its state and
        // series.
        c_2 source = H_2.h(new ScanLeDevicesCoroutine(this, null));
        IdleStateCoroutine idleCollector = new IdleStateCoroutine(this, null);
        M_2 job = new M_2(source, idleCollector);
        SuspendActionCoroutine catchAction = new SuspendActionCoroutine(this, null, 5);
        return new K_2(job, catchAction);
    }

    @Override
    public final void stop() {
    }
}
