/*
 * Supplies the body of the two bottom sheets in the network-switch dialog, chosen by which
 * constructor was used. Id 0 shows the network list: it reads the view model's scan results and
 * scan flag, drops every entry whose SSID equals the current network's, and passes the rest to
 * WifiComposablesKt.WifiDialog along with a finish action and a selection callback. Id 1 shows a
 * card for the picked network, with the text from its second holder and two callbacks. The four
 * fields hold different things for each id, so check the constructors before changing how a field
 * is used.
 */
package app.feedback.ui;

import androidx.compose.foundation.layout.FillElement;

import cn.taltenex.mercury.connectivity.MyWifiInfo;
import cn.taltenex.mercury.main.me.feedback.dialog.FeedBackNetworkSwitchDialogActivity;

import app.focus.dispatch.FocusDispatchAction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.misc.c4_2;

import app.zalvalix.ui.SwitchLambda;

import x0.N0_2;
import x0.W_2;

public final class NetworkSwitchSheet extends Lambda implements Function3 {
    public final /* synthetic */ FeedBackNetworkSwitchDialogActivity $this_NetworkSwitchPanel;
    public final /* synthetic */ W_2 $wifiState;
    public final /* synthetic */ W_2 $passwordRequired;
    public final /* synthetic */ W_2 $selectedWifi;
    public final /* synthetic */ int $r8$classId;

    /**
     * Id 0: $wifiState is the current-network state, $selectedWifi is the remembered pick, and
     * $passwordRequired is the shared Boolean flag.
     */
    public NetworkSwitchSheet(
            FeedBackNetworkSwitchDialogActivity feedBackNetworkSwitchDialogActivity,
            W_2 mutableState,
            W_2 mutableState2,
            W_2 mutableState3
    ) {
        super(3);
        this.$r8$classId = 0;
        this.$this_NetworkSwitchPanel = feedBackNetworkSwitchDialogActivity;
        this.$wifiState = mutableState;
        this.$selectedWifi = mutableState2;
        this.$passwordRequired = mutableState3;
    }

    /**
     * Id 1: $wifiState holds the picked network, $selectedWifi holds the connection text shown in
     * the card, and $passwordRequired holds the same shared flag.
     */
    public NetworkSwitchSheet(
            W_2 mutableState,
            W_2 mutableState2,
            FeedBackNetworkSwitchDialogActivity feedBackNetworkSwitchDialogActivity,
            W_2 mutableState3
    ) {
        super(3);
        this.$r8$classId = 1;
        this.$wifiState = mutableState;
        this.$selectedWifi = mutableState2;
        this.$this_NetworkSwitchPanel = feedBackNetworkSwitchDialogActivity;
        this.$passwordRequired = mutableState3;
    }

    @Override
    public final Object invoke(
            Object obj,
            Object obj2,
            Object obj3) {
        f0.w_2 fixedBottomSheet = (f0.w_2) obj;
        x0.m_2 composer = (x0.m_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Unit unit = Unit.INSTANCE;
        FeedBackNetworkSwitchDialogActivity feedBackNetworkSwitchDialogActivity = this.$this_NetworkSwitchPanel;
        switch (this.$r8$classId) {
            case 0:
                Intrinsics.checkNotNullParameter(fixedBottomSheet, "$this$FixedBottomSheet");
                // The sheet is skipped only when the flags masked with 81 equal 16 and B() returns
                // true; then P() runs, the switch is exited, and Unit is returned.
                if ((intValue & 81) == 16) {
                    x0.p_2 composerImpl = (x0.p_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.P();
                        break;
                    }
                }
                int i = FeedBackNetworkSwitchDialogActivity.$r8$clinit;
                N0_2 wifiListState =
                        c4_2.c(feedBackNetworkSwitchDialogActivity.getViewModel().scanResults, composer);
                N0_2 scanState =
                        c4_2.c(feedBackNetworkSwitchDialogActivity.getViewModel().scanEnabled, composer);
                FillElement modifier = androidx.compose.foundation.layout.c_2.c;
                MyWifiInfo currentWifi = (MyWifiInfo) this.$wifiState.getValue();
                // The filter below reads $wifiState again for each entry instead of reusing
                // currentWifi.
                Iterable iterable = (List) wifiListState.getValue();
                ArrayList arrayList =
                        new ArrayList();
                // Lists every network except the current one
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    String ssid = ((MyWifiInfo) next).getSsid();
                    MyWifiInfo value = (MyWifiInfo) this.$wifiState.getValue();
                    // With no current network, the compared SSID is null, so only entries with a
                    // null SSID are dropped. For example, current "Home" with scan results "Home"
                    // and "Cafe" leaves only "Cafe"; duplicate entries of other SSIDs are all
                    // kept.
                    if (!Intrinsics.areEqual(
                            ssid,
                            value != null ? value.getSsid() : null
                    )) {
                        arrayList.add(next);
                    }
                }
                boolean booleanValue = (Boolean) scanState.getValue();
                // Refers to the activity's finish method by name and signature and is passed to
                // WifiDialog as its sixth argument.
                FocusDispatchAction function0 =
                        new FocusDispatchAction(
                                0,
                                feedBackNetworkSwitchDialogActivity,
                                FeedBackNetworkSwitchDialogActivity.class,
                                "finish",
                                "finish()V",
                                0,
                                25
                        );
                // A pick writes the network to the remembered pick holder and may set the shared
                // flag; the screen reads both to decide whether to show the second sheet.
                WifiSelectCallback onSelect =
                        new WifiSelectCallback(
                                feedBackNetworkSwitchDialogActivity,
                                this.$selectedWifi,
                                this.$passwordRequired,
                                0
                        );
                WifiComposablesKt.WifiDialog(
                        modifier,
                        currentWifi,
                        arrayList,
                        booleanValue,
                        feedBackNetworkSwitchDialogActivity.tipsHolder,
                        function0,
                        onSelect,
                        composer,
                        518
                );
                break;
            default:
                Intrinsics.checkNotNullParameter(fixedBottomSheet, "$this$FixedBottomSheet");
                if ((intValue & 81) == 16) {
                    x0.p_2 composerImpl3 = (x0.p_2) composer;
                    if (composerImpl3.B()) {
                        composerImpl3.P();
                        break;
                    }
                }
                J0.o cardModifier = J0.a_2.b(
                        J0.l_2.a,
                        new f0.l0_2(
                                3,
                                0
                        )
                );
                // The screen composes this sheet only after seeing a non-null pick, so this check
                // throws only if the pick is cleared before this body runs.
                MyWifiInfo selected = (MyWifiInfo) this.$wifiState.getValue();
                Intrinsics.checkNotNull(selected);
                // The card text is cast to String, so the holder passed second must hold a String
                // or null. The second WifiSelectCallback receives $passwordRequired where it
                // expects its first holder and $wifiState where it expects its second; its id-1
                // branch depends on exactly this order.
                WifiComposablesKt.ContentCard(
                        cardModifier,
                        selected.getSsid(),
                        (String) this.$selectedWifi.getValue(),
                        new SwitchLambda(
                                feedBackNetworkSwitchDialogActivity,
                                this.$passwordRequired,
                                15
                        ),
                        new WifiSelectCallback(
                                feedBackNetworkSwitchDialogActivity,
                                this.$passwordRequired,
                                this.$wifiState,
                                1
                        ),
                        composer,
                        0
                );
                // Both branches return Unit; id 0 leaves the switch with break and reaches the
                // shared return below.
                return unit;
        }
        return unit;
    }
}
