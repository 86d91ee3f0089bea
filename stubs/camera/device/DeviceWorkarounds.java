// Stand-in for CameraX's DeviceQuirks under an invented name: the quirks (workarounds) that apply to
// this device, as a Quirks list (app.cache.DelegatingWrapper in its list role). No device-specific
// quirk is known for the device the program runs on, so the list is empty.
package camera.device;

import java.util.ArrayList;

import app.cache.DelegatingWrapper;

public final class DeviceWorkarounds {
    private DeviceWorkarounds() {}

    public static final DelegatingWrapper all = new DelegatingWrapper(new ArrayList());
}
