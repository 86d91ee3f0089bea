package app.misc;

import app.connection2.HideConnectFailedTipRef;
import app.device.ui.ComposableInvoker;
import app.device.ui.TitleScaffoldContent;

/**
 * The home screen's "connection failed" tip: a fixed bottom sheet whose content is TitleScaffoldContent
 * kind 0 (the tip sheet, StringResources.render, around TitleScaffoldContent kind 1); onClose hides the
 * tip. Its restart step is app.device.ui.ComposableInvoker case 4.
 */
public final class ConnectFailedTip {
    private static final int KEY_CONNECT_FAILED_TIP = -1427381093;

    private ConnectFailedTip() {
    }

    public static void show(Object onClose, Object composer, int changed) {
        x0.p_2 c = ((x0.p_2) composer).U(KEY_CONNECT_FAILED_TIP);
        StringResources.windowBox(c); // at the foot of the window, as the disconnected tip
        SheetComposables.FixedBottomSheet(null, false, F0.d_2.b(-1427381092, new TitleScaffoldContent((HideConnectFailedTipRef) onClose, 0), c), c, 384, 1);
        c.p(true);
        x0.k0_2 scope = c.t();
        if (scope != null) {
            scope.d = new ComposableInvoker(onClose, changed, 4);
        }
    }
}
