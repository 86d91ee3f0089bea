/*
 * Chooses the PAG asset path for a connect result. The connected flag picks the success art or the
 * failure art, and the device type picks the x3 file for X3 and X3Pro or the x2 file for every
 * other type.
 */
package app.device.ui;

import cn.taltenex.mercury.connectivity.device.data.Device;
import kotlin.jvm.internal.Lambda;

public final class ConnectPagPathProvider extends Lambda implements me.a_2 {
    public final boolean connected;
    public final Device.Type deviceType;

    public ConnectPagPathProvider(boolean z, Device.Type type) {
        super(0);
        this.connected = z;
        this.deviceType = type;
    }

    @Override
    public final Object invoke() {
        if (this.connected) {
            Device.Type x3 = this.deviceType;
            // Any other type, null included, fails both instanceof tests and falls through to the
            // x2 path.
            if (x3 instanceof Device.Type.X3 || x3 instanceof Device.Type.X3Pro) {
                return "assets://pag/x3_connect_bmp.pag";
            }
            return "assets://pag/x2_connect_bmp.pag";
        }
        Device.Type x32 = this.deviceType;
        if (x32 instanceof Device.Type.X3 || x32 instanceof Device.Type.X3Pro) {
            return "assets://pag/x3_connect_fail_bmp.pag";
        }
        return "assets://pag/x2_connect_fail_bmp.pag";
    }
}
