// Stand-in for the mobile_scanner Flutter plugin's pending-call holder under an invented name.
package app.camera2;

import io.flutter.plugin.common.MethodChannel;

public class ScannerCallback {
    public MethodChannel.Result pendingResult;
}
