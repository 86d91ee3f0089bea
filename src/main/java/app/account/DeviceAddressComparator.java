/*
 * Two-argument Boolean test on Device pairs, which DeviceBindingViewModel passes to Be.H_2.m. A
 * single INSTANCE serves every use.
 */
package app.account;

import cn.taltenex.mercury.connectivity.device.data.Device;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// 两个设备地址相同时视为同一设备
public final class DeviceAddressComparator extends Lambda implements
        me.e_2 {

    public static final DeviceAddressComparator INSTANCE = new DeviceAddressComparator(2);

    public DeviceAddressComparator(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Device device = (Device) obj;
        Device device2 = (Device) obj2;
        // Missing devices compare by a null address: two nulls are equal, and a null device
        // matches only a device whose address is also null.
        return
                Boolean.valueOf(
                        Intrinsics.areEqual(device != null ? device.getAddress() : null, device2 != null ? device2.getAddress() : null)
                );

    }
}
