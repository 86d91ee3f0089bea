// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
// show and render are the app's own composables that the renamer put under this same name: the home screen's
// disconnected tip and the connect-failed tip's sheet.
package app.misc;

import cn.taltenex.mercury.R;

public class StringResources {
    private static final int KEY_DISCONNECTED_TIP = -1427381094;
    private static final int KEY_CONNECT_FAILED_TIP_BODY = -1427381095;

    public StringResources() {}
    /** painterResource(id, composer, changed): the drawable of id. */
    @SuppressWarnings("unchecked")
    public static <T> T painter(int p0, Object p1, int p2) { return (T) U0.c_2.fromResource(p0, p1); }
    /** painterResource(id, composer, changed), as painter. */
    public static <T> T painterOf(int p0, Object p1, int p2) { return painter(p0, p1, p2); }
    /** painterResource(id, composer, changed), as painter. */
    public static <T> T painterResource(int p0, Object p1, int p2) { return painter(p0, p1, p2); }
    /** painterResource(id, composer, changed) under the name DeviceScreenKt reads. */
    public static <T> T load(int p0, Object p1, int p2) { return painterResource(p0, p1, p2); }
    /**
     * The connect-failed tip sheet (AppBarScreens.SheetContent, the content of TitleScaffoldContent's and ScreenLambda's
     * kind 0 bottom sheets), placed by the caller's modifier: a title saying the glasses could not be connected with a
     * close icon that runs onClose, over TitleScaffoldContent kind 1. Its restart step is app.glasses.ComposableInvoker
     * case 2.
     */
    public static <T> T render(Object modifier, Object onClose, Object composer, int changed) {
        x0.p_2 c = ((x0.p_2) composer).U(KEY_CONNECT_FAILED_TIP_BODY);
        SheetComposables.sheet(modifier != null ? (J0.o) modifier : J0.l_2.a, LocalizedStrings.resolve(c, R.string.prompt_connect_device_failed), (kotlin.jvm.functions.Function0) onClose,
                F0.d_2.b(-1427381096, new app.device.ui.TitleScaffoldContent((app.connection2.HideConnectFailedTipRef) onClose, 1), c), c, 0);
        x0.k0_2 scope = c.t();
        if (scope != null) {
            scope.d = new app.glasses.ComposableInvoker(modifier, onClose, changed, 2);
        }
        return null;
    }
    /**
     * The disconnected tip: a bottom sheet with a text saying the glasses are disconnected and a close text that runs
     * onClose. Its restart step is app.device.ui.ComposableInvoker case 0.
     */
    public static void show(Object onClose, Object composer, int changed) {
        x0.p_2 c = ((x0.p_2) composer).U(KEY_DISCONNECTED_TIP);
        windowBox(c);
        // on a bottom sheet of its own, as the connect-failed tip (ConnectFailedTip), so its words stand on its ground
        SheetComposables.FixedBottomSheet(null, false, F0.d_2.b(KEY_DISCONNECTED_TIP - 10,
                (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (sheet, sc, ch) -> {
            tip(R.string.glass_gallery_abnormal_disconnected, onClose, (x0.p_2) sc);
            return kotlin.Unit.INSTANCE;
        }, c), c, 384, 1);
        c.p(true);
        x0.k0_2 scope = c.t();
        if (scope != null) {
            scope.d = new app.device.ui.ComposableInvoker(onClose, changed, 0);
        }
    }
    /**
     * Opens a box as high as the window (Modifier.fillMaxSize() at the window's root; the plain host ignores fills, so
     * its height is given in dp), at whose foot a tip's bottom sheet stands; the caller ends it with c.p(true).
     */
    static void windowBox(x0.p_2 c) {
        android.util.DisplayMetrics window = ((android.content.Context) c.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b)).getResources().getDisplayMetrics();
        c.Y();
        if (c.O) c.l(h1.i_2.b); else c.h0();
        x0.d_2.V(f0.o.e(J0.b_2.a, false), h1.i_2.e, c);
        c.currentNode().modifier = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.c, window.heightPixels / window.density);
    }
    /** A tip's text and, below it, the close text whose tap runs onClose. */
    private static void tip(int textRes, Object onClose, x0.p_2 c) {
        u0.A1_2.b(LocalizedStrings.resolve(c, textRes), J0.l_2.a, 0L, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 4);
        u0.A1_2.b(LocalizedStrings.resolve(c, R.string.feedback_dialog_close), app.ui3.ClickableHelper.clickable(J0.l_2.a, onClose),
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, true, 1, 1, null, null, c, 0, 0, 4);
    }
    /** stringResource(id) in the composition composer runs, as LocalizedStrings.stringResource. */
    @SuppressWarnings("unchecked")
    public static <T> T stringResource(Object p0, int p1) { return (T) LocalizedStrings.stringResource(p0, p1); }
}
