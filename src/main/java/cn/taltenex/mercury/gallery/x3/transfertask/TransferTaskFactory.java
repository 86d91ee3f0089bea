/*
 * Picks the transfer task for a connected device by mapping its series to a DeviceType and looking
 * that key up in an injected map.
 */
package cn.taltenex.mercury.gallery.x3.transfertask;

import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.connectivity.device.data.DeviceKt;
import cn.taltenex.mercury.connectivity.device.data.DeviceSeries;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * 不同设备上的任务创建工厂
 */
public final class TransferTaskFactory {

    public static final int $stable = 8;


    /**
     * Holds one task instance per type, so createTask returns the same object on every call for a
     * given type instead of building a new one.
     */
    @NotNull
    private final Map<DeviceType, GalleryTransferTask> taskMap;

    public TransferTaskFactory(@NotNull Map<DeviceType, ? extends GalleryTransferTask> taskMap) {
        Intrinsics.checkNotNullParameter(taskMap, "taskMap");
        this.taskMap = (Map<DeviceType, GalleryTransferTask>) taskMap;
    }

    @NotNull
    public final GalleryTransferTask createTask(@NotNull Device device) {
        Intrinsics.checkNotNullParameter(device, "device");
        // Mars and MercuryLite series get their own types; every other series, including
        // unrecognised ones, falls back to MERCURY.
        DeviceSeries series = DeviceKt.getSerials(device);
        DeviceType deviceType = series instanceof DeviceSeries.Mars
                ? DeviceType.MARS
                : series instanceof DeviceSeries.MercuryLite
                ? DeviceType.MERCURY_LITE
                : DeviceType.MERCURY;

        // A missing entry throws IllegalArgumentException naming the type. For example, a map
        // lacking MARS fails for every Mars device.
        GalleryTransferTask result = taskMap.get(deviceType);
        if (result == null) {
            throw new IllegalArgumentException("Unknown device type: " + deviceType);
        } else {
            return result;
        }
    }
}
