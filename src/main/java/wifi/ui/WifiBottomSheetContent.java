/*
 * Draws one of two bottom sheets for WifiScreenContent, picked by the constructor used. The first
 * constructor sets kind 0 and shows a list of scanned networks; the second sets kind 1 and shows
 * an input sheet for one network. Both constructors take an activity and three states of the same
 * type and differ only in parameter order, which is what lets Java tell them apart. Each kind
 * returns early through P() under the same flag check, and both return Unit.
 */
package wifi.ui;

import app.dispatch.DispatchLambda;
import app.focus.dispatch.FocusDispatchAction;
import app.misc.ScaleUtils;
import app.misc.WifiSheetComposables;

import cn.taltenex.mercury.connectivity.MyWifiInfo;
import cn.taltenex.mercury.main.glasses.wifi.GlobalWifiActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WifiBottomSheetContent extends Lambda implements Function3 {
    public final int kind;
    public final GlobalWifiActivity activity;
    /**
     * In kind 0 this holds the view model's collected selectedWifi. In kind 1 it holds the
     * screen's remembered network value, as WifiScreenContent passes them.
     */
    public final x0.W_2 wifiInfoState;
    /**
     * In kind 0 this is the screen's remembered network value, not an SSID. In kind 1 it is the
     * collected selectedSsid.
     */
    public final x0.W_2 ssidState;
    /**
     * The same remembered Boolean in both kinds; it decides whether the second sheet is shown.
     */
    public final x0.W_2 savedState;

    public WifiBottomSheetContent(
            GlobalWifiActivity activity,
            x0.W_2 wifiInfoState,
            x0.W_2 ssidState,
            x0.W_2 savedState
    ) {
        super(3);
        this.kind = 0;
        this.activity = activity;
        this.wifiInfoState = wifiInfoState;
        this.ssidState = ssidState;
        this.savedState = savedState;
    }

    public WifiBottomSheetContent(
            x0.W_2 wifiInfoState,
            x0.W_2 ssidState,
            GlobalWifiActivity activity,
            x0.W_2 savedState
    ) {
        super(3);
        this.kind = 1;
        this.wifiInfoState = wifiInfoState;
        this.ssidState = ssidState;
        this.activity = activity;
        this.savedState = savedState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;

        if (kind == 0) {
            x0.m_2 composer = (x0.m_2) obj2;
            int changed = ((Number) obj3).intValue();

            Intrinsics.checkNotNullParameter((f0.w_2) obj, "$this$FixedBottomSheet");

            if ((changed & 0x51) == 16) {
                x0.p_2 composerImpl = (x0.p_2) composer;
                if (composerImpl.B()) {
                    composerImpl.P();
                    return unit;
                }
            }

            int uiFocusedIndex = GlobalWifiActivity.DEFAULT_FLAG;

            x0.N0_2 resultsState = ScaleUtils.collectState(activity.getViewModel().scanResults, composer);

            x0.N0_2 enabledState = ScaleUtils.collectState(activity.getViewModel().wifiEnabled, composer);

            J0.o modifier = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.c_2.c,
                    Q0.J_2.d(4279374354L),
                    Q0.J_2.a
            );

            MyWifiInfo wifiInfo = (MyWifiInfo) wifiInfoState.getValue();
            List allResults = (List) resultsState.getValue();

            // Example: results with SSIDs A, B and C and a selection with SSID B give A and C.
            // With no selection the compared SSID is null, so only results whose own SSID is null
            // are left out.
            ArrayList filteredList = new ArrayList();
            for (MyWifiInfo wifiInfoItem : (Iterable<MyWifiInfo>) allResults) {
                // The selection is read again for every result rather than once before the loop.
                MyWifiInfo currentSelectedWifi = (MyWifiInfo) wifiInfoState.getValue();
                String selectedSsid = currentSelectedWifi != null ? currentSelectedWifi.getSsid() : null;

                if (!Intrinsics.areEqual(wifiInfoItem.getSsid(), selectedSsid)) {
                    filteredList.add(wifiInfoItem);
                }
            }

            // The value is cast to Boolean and unboxed, so a null in the enabled state would throw
            // NullPointerException.
            boolean isEnabled = ((Boolean) enabledState.getValue()).booleanValue();

            GlobalWifiActivity parentActivity = activity;
            // Built from the activity together with the name and signature of its finish method.
            FocusDispatchAction finishAction =
                    new FocusDispatchAction(0, parentActivity, GlobalWifiActivity.class, "finish", "finish()V", 0, 1);

            // Row clicks go to WifiSelectionHandler kind 0, with the remembered network state
            // second and the Boolean third.
            WifiSelectionHandler clickHandler =
                    new WifiSelectionHandler(parentActivity, ssidState, savedState, 0);

            WifiSheetComposables.WifiListSheet(
                    modifier,
                    wifiInfo,
                    filteredList,
                    isEnabled,
                    finishAction,
                    clickHandler,
                    composer,
                    518
            );

            return unit;
        }

        x0.m_2 composer = (x0.m_2) obj2;
        int changed = ((Number) obj3).intValue();

        Intrinsics.checkNotNullParameter((f0.w_2) obj, "$this$FixedBottomSheet");

        if ((changed & 0x51) == 16) {
            x0.p_2 composerImpl = (x0.p_2) composer;
            if (composerImpl.B()) {
                composerImpl.P();
                return unit;
            }
        }

        J0.o modifier = J0.a_2.b(
                J0.l_2.a,
                new f0.l0_2(3, 0)
        );

        // checkNotNull throws if the network state is null. WifiScreenContent builds this sheet
        // only after it has seen that value as non-null.
        MyWifiInfo currentWifi = (MyWifiInfo) wifiInfoState.getValue();
        Intrinsics.checkNotNull(currentWifi);

        String currentWifiName = currentWifi.getSsid();
        // The text shown comes from the collected selectedSsid, not from the SSID of the network
        // read just above.
        String typedWifiName = (String) ssidState.getValue();

        // The dismiss action gets the activity and the Boolean state, with kind 6.
        DispatchLambda dismissAction =
                new DispatchLambda(activity, savedState, 6);

        // Kind 1 of WifiSelectionHandler gets the Boolean state second and the network state
        // third, the reverse of the order used for kind 0.
        WifiSelectionHandler inputHandler =
                new WifiSelectionHandler(activity, savedState, wifiInfoState, 1);

        WifiSheetComposables.WifiInputSheet(
                modifier,
                currentWifiName,
                typedWifiName,
                dismissAction,
                inputHandler,
                composer,
                0
        );

        return unit;
    }
}
