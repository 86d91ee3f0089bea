package app.misc;

import java.util.List;

import app.glasses.settings.CapturedLambda;
import app.ui3.ClickableHelper;

import cn.taltenex.mercury.R;
import cn.taltenex.mercury.connectivity.MyWifiInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The glasses' Wi-Fi sheets (GlobalWifiActivity): the network list and the password entry, and the
 * network row both use. Each draws into the caller's composer as a column of nodes; taps reach the
 * handlers the caller passes.
 */
public final class WifiSheetComposables {
    private static final int KEY_LIST_SHEET = 1786205120;
    private static final int KEY_ROW = 1786205121;
    private static final int KEY_INPUT_SHEET = 1786205122;
    private static final int KEY_PASSWORD = 1786205123;

    private WifiSheetComposables() {
    }

    /**
     * Network list: a title row with a close action, then the network the glasses are on (when there
     * is one), then the scan results. With Wi-Fi off the list gives way to a hint to turn it on. A tap
     * on a result hands that network to onSelect.
     */
    public static void WifiListSheet(Object modifier, MyWifiInfo current, List results, boolean wifiEnabled,
                                     Function0 onClose, Function1 onSelect, Object composer, int changed) {
        x0.p_2 c = (x0.p_2) composer;
        c.V(KEY_LIST_SHEET);
        column(modifier, c, () -> {
            column(J0.l_2.a, c, () -> {
                text(LocalizedStrings.resolve(c, R.string.glasses_wifi_title), J0.l_2.a, c);
                text(LocalizedStrings.resolve(c, R.string.cancel), ClickableHelper.clickable(J0.l_2.a, onClose), c);
            });
            if (!wifiEnabled) {
                text(LocalizedStrings.resolve(c, R.string.open_wifi), J0.l_2.a, c);
                return;
            }
            if (current != null) {
                WifiSheet(J0.l_2.a, current, true, null, c, 0, 0);
            }
            for (Object item : results) {
                MyWifiInfo info = (MyWifiInfo) item;
                WifiSheet(J0.l_2.a, info, false, () -> {
                    onSelect.invoke(info);
                    return Unit.INSTANCE;
                }, c, 0, 0);
            }
        });
        c.p(false);
    }

    /** The list sheet under the name its recomposition step (app.glasses.settings.DispatchLambda) calls. */
    public static void WifiSheet(Object modifier, MyWifiInfo current, List results, boolean wifiEnabled,
                                 Function0 onClose, Function1 onSelect, Object composer, int changed) {
        WifiListSheet(modifier, current, results, wifiEnabled, onClose, onSelect, composer, changed);
    }

    /**
     * One network: its SSID, and under it the connected label when connected is set. The row takes
     * the tap when onClick is given (the current network's row has none).
     */
    public static void WifiSheet(Object modifier, MyWifiInfo info, boolean connected, Function0 onClick,
                                 Object composer, int changed, int defaults) {
        x0.p_2 c = (x0.p_2) composer;
        c.V(KEY_ROW);
        Object rowModifier = onClick != null ? ClickableHelper.clickable(modifier, onClick) : modifier;
        column(rowModifier, c, () -> {
            String ssid = info.getSsid();
            text(ssid != null ? ssid : "", J0.l_2.a, c);
            if (connected) {
                text(LocalizedStrings.resolve(c, R.string.status_connected), J0.l_2.a, c);
            }
        });
        c.p(false);
    }

    /** The network row under the name the list body (app.device.ui.DeviceItemContent) calls. */
    public static void wifiItem(Object modifier, MyWifiInfo info, boolean connected, Function0 onClick,
                                Object composer, int changed, int defaults) {
        WifiSheet(modifier, info, connected, onClick, composer, changed, defaults);
    }

    /**
     * Password entry for one network: the titled sheet (its name, a close action that runs onDismiss)
     * around the first commit's password body (app.glasses.settings.CapturedLambda branch 1): a
     * masked field that starts empty and keeps what the user types, the eye that shows it, tip under
     * it as its error when not blank, and the save button that hands the field's text to onConfirm.
     */
    public static void WifiInputSheet(Object modifier, String wifiName, String tip, Function0 onDismiss,
                                      Function1 onConfirm, Object composer, int changed) {
        x0.p_2 c = (x0.p_2) composer;
        c.V(KEY_INPUT_SHEET);
        c.V(KEY_PASSWORD);
        Object slot = c.K();
        if (slot == x0.l_2.a) {
            slot = x0.d_2.N("", x0.Q_2.f);
            c.e0(slot);
        }
        c.p(false);
        SheetComposables.sheet(androidx.compose.foundation.layout.c_2.b(modifier, 252), wifiName != null ? wifiName : "", onDismiss,
                F0.d_2.b(KEY_PASSWORD, new CapturedLambda(tip, (Lambda) onConfirm, (x0.MutableState) slot, 1), c), c, 0xc00);
        c.p(false);
    }

    /** A layout node holding what children emits, laid out as a column. */
    private static void column(Object modifier, x0.p_2 c, Runnable children) {
        c.Y();
        if (c.O) {
            c.l(h1.i_2.b);
        } else {
            c.h0();
        }
        c.currentNode().modifier = modifier;
        children.run();
        c.p(true);
    }

    private static void text(String value, Object modifier, x0.p_2 c) {
        u0.A1_2.b(value, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, true, Integer.MAX_VALUE, 1, null,
                null, c, 0, 0, 4);
    }
}
