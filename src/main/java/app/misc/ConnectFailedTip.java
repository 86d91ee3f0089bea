package app.misc;

import app.device.ui.ComposableInvoker;

/**
 * The home screen's "connection failed" tip: its body (StringResources.render) says the glasses
 * could not be connected and offers a close control; onClose hides the tip. Its restart step is
 * app.device.ui.ComposableInvoker case 4.
 */
public final class ConnectFailedTip {
    private static final int KEY_CONNECT_FAILED_TIP = -1427381093;

    private ConnectFailedTip() {
    }

    public static void show(Object onClose, Object composer, int changed) {
        x0.p_2 c = ((x0.p_2) composer).U(KEY_CONNECT_FAILED_TIP);
        StringResources.render(null, onClose, c, 0);
        x0.k0_2 scope = c.t();
        if (scope != null) {
            scope.d = new ComposableInvoker(onClose, changed, 4);
        }
    }
}
