/*
 * Process-wide access point for the BLE scanner, device manager and device repository. The
 * application and the ConnEntryPoint are held in lazies made by LazyModesKt.createLazy, so neither
 * is resolved until a getter first needs it, and resolving the entry point pulls in the
 * application. Each public getter then calls the matching entry-point method again.
 */
package cn.taltenex.mercury.connectivity;

import Zd.e_2;

import android.app.Application;

import cn.taltenex.mercury.connectivity.ble.client.BleScanner;
import cn.taltenex.mercury.connectivity.device.DeviceManager;
import cn.taltenex.mercury.connectivity.device.data.DeviceRepository;

import org.jetbrains.annotations.NotNull;

import app.misc2.LazyModesKt;

public final class ConnectivityComponent {

    @NotNull
    public static final ConnectivityComponent INSTANCE = new ConnectivityComponent();

    @NotNull
    private static final e_2 app$delegate = LazyModesKt.createLazy(ConnectivityComponent$app$2.INSTANCE);

    @NotNull
    private static final e_2 entryPoint$delegate = LazyModesKt.createLazy(ConnectivityComponent$entryPoint$2.INSTANCE);

    private ConnectivityComponent() {
    }

    /**
     * Package-private so the entryPoint lambda in the same package can reach the application.
     */
    final Application getApp() {
        return (Application) app$delegate.getValue();
    }

    private final ConnEntryPoint getEntryPoint() {
        return (ConnEntryPoint) entryPoint$delegate.getValue();
    }

    @NotNull
    public final BleScanner getBleScanner() {
        return getEntryPoint().bleScanner();
    }

    @NotNull
    public final DeviceManager getDeviceManager() {
        return getEntryPoint().deviceManager();
    }

    @NotNull
    public final DeviceRepository getDeviceRepository() {
        return getEntryPoint().deviceRepository();
    }

    /**
     * These methods are called on whatever LocalizedStrings.fromApplication returns for this
     * interface.
     */
    public interface ConnEntryPoint {

        @NotNull
        BleScanner bleScanner();

        @NotNull
        DeviceManager deviceManager();

        @NotNull
        DeviceRepository deviceRepository();
    }
}
