/*
 * Parses legacy BLE advertisements whose manufacturer-specific data holds a type byte, a six-byte
 * MAC and a paired flag. Each unpaired device of a known type becomes a DiscoveredDevice. That
 * device is handed, along with the shared filter, device map, address set and listener, to
 * ScanLeDevicesCoroutine.onDeviceFound. Extended advertisements, records without this data,
 * payloads under 13 bytes, paired devices, unknown types and devices outside the manager's series
 * are logged or skipped. A scan failure logs the error code and calls t(null) on the listener.
 */
package app.bluetooth.discovery;

import Ae.B_2;
import Ae.C_2;

import ae.ArraysKt;
import ae.n;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;

import app.ui.compose.StringFormat;

import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.connectivity.device.data.DeviceKt;
import cn.taltenex.mercury.connectivity.device.data.DeviceSeries;
import cn.taltenex.mercury.pair.DiscoveredDevice;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import zf.b_2;
import zf.d_2;

public final class ManufacturerScanCallback extends ScanCallback {
    
    public final Object filter;
    public final LinkedHashMap devices;
    public final LinkedHashSet addresses;
    public final C_2 listener;
    public final DiscoveryManager owner;
    
    public ManufacturerScanCallback(DiscoveryManager owner, Object filter, LinkedHashMap devices, LinkedHashSet addresses, C_2 listener) {
        this.owner = owner;

        this.filter = filter;
        this.devices = devices;
        this.addresses = addresses;
        this.listener = listener;
    }

    @Override
    public final void onScanFailed(int errorCode) {
        b_2 logger2 = d_2.a;
        // Logs the failure code and then calls t(null) on the listener, as the discovery-finished
        // path in BluetoothDiscoveryReceiver does.
        logger2.b(StringFormat.format("new onScanFailed() --> errorCode=", errorCode));
        ((B_2) this.listener).t(null);
    }

    @Override
    public final void onScanResult(int callbackType, ScanResult scanResult) {
        byte[] manufacturerSpecificData;
        Intrinsics.checkNotNullParameter(scanResult, "scanResult");
        b_2 logger2 = d_2.a;
        logger2.j("new onScanResult() --> " + scanResult);
        // Only legacy advertisements are parsed; an extended one leaves nothing but the log line
        // above.
        if (scanResult.isLegacy()) {
            String deviceName = scanResult.getDevice().getName();
            ScanRecord scanRecord = scanResult.getScanRecord();
            if (scanRecord != null) {
                // Payload: [0] type, [1..7) MAC, [7] reserved, [8] paired flag, [9..13) and [13..17) text bytes
                manufacturerSpecificData = scanRecord.getManufacturerSpecificData(22294);
                if (manufacturerSpecificData != null) {
                    // 13 bytes is the minimum because indexes 0 to 12 are always read. The name
                    // bytes 13 to 16 are read only when the payload is longer than 16.
                    if (manufacturerSpecificData.length < 13) {
                        logger2.m(StringFormat.format("制造商数据长度不够 ", manufacturerSpecificData.length));
                        return;
                    }

                    byte b = manufacturerSpecificData[0];
                    byte[] macBytes = ArraysKt.copyOfRange(manufacturerSpecificData, 1, 7);
                    // Bytes 1 to 6 go to s with ":" as separator and HexFormatter.FORMATTER as
                    // transform, and the result becomes the device address.
                    String parseDeviceMac = ArraysKt.s(macBytes, ":", null, null, HexFormatter.FORMATTER, 30);
                    byte reservedByte = manufacturerSpecificData[7];

                    // A non-zero byte 8 marks a device that is already paired, and that device is
                    // skipped.
                    if (manufacturerSpecificData[8] != 0) {
                        logger2.a("设备已配对，忽略");
                        return;
                    }
                    String deviceModel;
                    String typeString, devname4;
                    // Type byte 1, 2 or 3 picks a model name, which is later given to
                    // Device.Type.Companion.valueOf. Any other value is logged with the byte and
                    // dropped.
                    switch (b) {
                        case 3:
                            deviceModel = "TalteNexX3Pro";
                            break;
                        case 2:
                            deviceModel = "TalteNexV3";
                            break;
                        case 1:
                            deviceModel = "TalteNexX2";
                            break;
                        default:
                            deviceModel = null;
                            break;
                    }
                    if (deviceModel == null) {
                        logger2.m(StringFormat.format("未知设备类型: ", b));
                        return;
                    }

                    // The series check runs only when the manager has a series, so a null series
                    // lets every known type through.
                    if (owner.series != null) {
                        DeviceSeries target = DeviceKt.getSerials(Device.Type.Companion.valueOf(deviceModel));
                        DeviceSeries serials = owner.series;
                        if (!Intrinsics.areEqual(serials, target)) {
                            logger2.j(
                                    "Ignore ["
                                    + target
                                    + "] in ["
                                    + serials
                                    + "] discovering"
                            );
                            return;
                        }
                    }

                    byte[] snBytes = ArraysKt.copyOfRange(manufacturerSpecificData, 9, 13);
                    ArrayList snChars = new ArrayList<>(snBytes.length);
                    for (byte value : snBytes) {
                        snChars.add(Character.valueOf((char) value));
                    }
                    n.F(snChars, "", null, null, null, 62);

                    // A payload of at least 17 bytes supplies the name from bytes 13 to 16.
                    // Otherwise the name is taken from the advertised name after its first '-', so
                    // "ABC-1234" gives "1234". A name with no '-' is used whole, and a null name
                    // gives "".
                    if (manufacturerSpecificData.length > 16) {
                        byte[] nameBytes = ArraysKt.copyOfRange(manufacturerSpecificData, 13, 17);
                        ArrayList nameChars = new ArrayList<>(nameBytes.length);
                        int length = nameBytes.length;
                        for (int index = 0; index < length; index++) {
                            // The (char) cast maps each byte to one char, so ASCII bytes read as
                            // their letters. A negative byte sign-extends, for example -1 becomes
                            // U+FFFF.
                            nameChars.add(Character.valueOf((char) nameBytes[index]));
                        }
                        devname4 = n.F(nameChars, "", null, null, null, 62);
                    } else {
                        devname4 = deviceName != null ? StringsKt.substringAfter(deviceName, "-", deviceName) : "";
                    }

                    switch (b) {
                        case 3:
                            typeString = "Lumina X3 Pro";
                            break;
                        case 2:
                            typeString = "Lumina V3";
                            break;
                        case 1:
                            typeString = "Lumina X2";
                            break;
                        default:
                            typeString = "Lumina";
                            break;
                    }

                    // Bond state and RSSI are fixed at 0 and the role at 1. The address is the MAC
                    // parsed from the payload, not the address reported by scanResult.getDevice().
                    DiscoveredDevice device = new DiscoveredDevice(typeString, parseDeviceMac, 0, 0, deviceModel, devname4, 1, false, scanResult.getDevice(), 140, null);
                    // The last argument is true here, where ServiceDataScanCallback passes false.
                    ScanLeDevicesCoroutine.onDeviceFound(filter, devices, addresses, listener, device, true);
                }
            }
        }

    }


}
