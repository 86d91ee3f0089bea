/*
 * Turns BLE advertisements that carry JSON service data under DiscoveryManager.SERVICE_UUID into
 * DiscoveredDevice objects. The bytes are decoded as UTF-8 and parsed by the manager's Gson into
 * FilterDiscover.ServiceData. The result is filtered by the manager's series, then handed with the
 * shared filter, map, set and listener to ScanLeDevicesCoroutine.onDeviceFound. Unlike
 * ManufacturerScanCallback, it does not check isLegacy. It takes name, address, type, getSn and
 * role from the JSON.
 */
package app.bluetooth.discovery;

import Ae.B_2;
import Ae.C_2;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.ParcelUuid;

import app.ui.compose.StringFormat;

import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.connectivity.device.data.DeviceKt;
import cn.taltenex.mercury.connectivity.device.data.DeviceSeries;
import cn.taltenex.mercury.pair.DiscoveredDevice;
import cn.taltenex.mercury.pair.discovery.FilterDiscover;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Charsets;

import zf.b_2;
import zf.d_2;

/**
 * Bluetooth device scanning: Get device info from serviceData
 */
public final class ServiceDataScanCallback extends ScanCallback {

    public final DiscoveryManager owner;

    public final Object filter;
    public final LinkedHashMap devices;
    public final LinkedHashSet addresses;
    public final C_2 listener;

    public ServiceDataScanCallback(DiscoveryManager owner, Object filter, LinkedHashMap devices, LinkedHashSet addresses, C_2 listener) {
        this.owner = owner;
        this.filter = filter;
        this.devices = devices;
        this.addresses = addresses;
        this.listener = listener;
    }

    @Override
    public final void onScanFailed(int errorCode) {
        b_2 logger2 = d_2.a;
        logger2.b(StringFormat.format("onScanFailed() --> errorCode=", errorCode));
        ((B_2) this.listener).t(null);
    }

    @Override
    public final void onScanResult(int callbackType, ScanResult scanResult) {
        DiscoveryManager manager = owner;
        Intrinsics.checkNotNullParameter(scanResult, "scanResult");
        b_2 logger2 = d_2.a;
        logger2.j("onScanResult() --> " + scanResult);

        ScanRecord scanRecord = scanResult.getScanRecord();
        if (scanRecord != null) {
            // jsonData in service data
            byte[] bytes = scanRecord.getServiceData(new ParcelUuid(DiscoveryManager.SERVICE_UUID));
            // No service data under this UUID drops to the final "null" log line.
            if (bytes != null) {
                // Malformed UTF-8 is replaced, not thrown, so bad bytes show up as a JSON parse
                // error instead.
                String serviceData = new String(bytes, Charsets.UTF_8);
                FilterDiscover.ServiceData serviceData2 = null;
                // A parse exception is logged and leaves serviceData2 null, so the method ends at
                // the final log line without throwing. Gson also returns null for empty input,
                // which takes the same path.
                try {
                    serviceData2 = manager.logger.fromJson(serviceData, FilterDiscover.ServiceData.class);
                } catch (Exception e) {
                    logger2.d(e, "Parse service data error");
                }
                FilterDiscover.ServiceData serviceData3 = serviceData2;
                if (serviceData3 != null) {
                    if (manager.series != null) {
                        // The JSON type string goes through the same Device.Type.Companion.valueOf
                        // and getSerials mapping that the manufacturer path uses.
                        DeviceSeries serials = DeviceKt.getSerials(Device.Type.Companion.valueOf(serviceData3.getType()));
                        DeviceSeries series = manager.series;
                        if (!Intrinsics.areEqual(series, serials)) {
                            logger2.j("Ignore [" + serials + "] in [" + series + "] discovering");
                            return;
                        }
                    }

                    // Bond state and RSSI are fixed at 0, and the role comes from the JSON's
                    // getBleRole.
                    DiscoveredDevice device = new DiscoveredDevice(serviceData3.getName(), serviceData3.getAddress(), 0, 0, serviceData3.getType(), serviceData3.getSn(), serviceData3.getBleRole(), false, scanResult.getDevice(), 140, null);
                    // The last argument is false here, where ManufacturerScanCallback passes true.
                    ScanLeDevicesCoroutine.onDeviceFound(filter, devices, addresses, listener, device, false);
                    return;
                }
            }
        }
        // Reached when the scan record, the service data or the parsed JSON is missing. A device
        // dropped by the series check returns earlier without this line.
        logger2.a("Parse service data is null ");
    }
}
