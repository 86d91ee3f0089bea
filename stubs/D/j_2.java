// Stand-in for CameraX's camera2 DeviceQuirks (camera-camera2 compat.quirk) under its minified name: the quirks of
// this device, looked up by class. The stand-in device lists none unless one is added.
package D;

import java.util.ArrayList;
import java.util.List;

public class j_2 {
    public static final j_2 a = new j_2();

    public final List<Object> quirks = new ArrayList();

    // the quirk of this class, or null when the device does not have it
    public Object k0(Class quirkClass) {
        for (Object quirk : quirks) {
            if (quirkClass.isInstance(quirk)) {
                return quirk;
            }
        }
        return null;
    }
}
