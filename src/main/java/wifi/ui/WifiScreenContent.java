/*
 * Compose content for GlobalWifiActivity, selected by kind. Kind 0 builds the screen: it hands the
 * window to z7.o, emits a layout node and keeps a remembered network value and a remembered
 * Boolean. It always shows the network list sheet, and shows the input sheet only when the Boolean
 * is true and a network is held. Every other kind wraps a new kind-0 instance in AppTheme. Both
 * kinds return early through P() under the same flag check.
 */
package wifi.ui;

import android.view.View;
import android.view.Window;

import app.camera.StringHelper;
import app.glasses.DismissSheetAction;
import app.misc.ScaleUtils;
import app.misc.SheetComposables;
import app.ui3.ClickableHelper;
import app.util.StringUtils;

import cn.taltenex.mercury.connectivity.MyWifiInfo;
import cn.taltenex.mercury.main.glasses.wifi.GlobalWifiActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WifiScreenContent extends Lambda implements Function2 {

    /**
     * 0 selects the screen body. Any other value selects the themed wrapper, because the switch
     * has no other case and falls through to the code after it.
     */
    public final int kind;
    public final GlobalWifiActivity activity;

    public WifiScreenContent(GlobalWifiActivity wifiScreenContent, int kind) {
        super(2);
        this.kind = kind;
        activity = wifiScreenContent;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        switch (kind) {
            case 0:
                x0.m_2 composer = (x0.m_2) param1;
                x0.p_2 composerImpl;
                if ((((Number) param2).intValue() & 11) == 2 && (composerImpl = (x0.p_2) composer).B()) {
                    composerImpl.P();
                } else {
                    Window window = activity.getWindow();
                    View decorView = window.getDecorView();
                    Intrinsics.checkNotNullExpressionValue(decorView, "getDecorView(...)");

                    z7.o windowHelper = new z7.o(decorView, window);
                    x0.d_2.h(new DismissSheetAction(windowHelper, 2), composer);
                    J0.l_2 columnScope = J0.l_2.a;
                    f1.L_2 measurePolicy = f0.o.e(J0.b_2.a, false);

                    x0.p_2 composerImpl1 = (x0.p_2) composer;

                    // The hash is read before the node is emitted. updateCompositeKeyHash runs
                    // only when O is true or the value from K() differs from this hash.
                    int compositeKeyHash = composerImpl1.P;
                    x0.g0_2 localMap = composerImpl1.m();
                    J0.o modifier = J0.a_2.d(columnScope, composer);

                    h1.n layoutNodeFactory = h1.i_2.b;
                    composerImpl1.Y();

                    // O decides whether the node is made from layoutNodeFactory through l or taken
                    // through h0.
                    if (composerImpl1.O) {
                        composerImpl1.l(layoutNodeFactory);
                    } else {
                        composerImpl1.h0();
                    }

                    x0.d_2.V(measurePolicy, h1.i_2.e, composer);

                    x0.d_2.V(localMap, h1.i_2.d, composer);

                    h1.h_2 nodeUpdater = h1.i_2.f;
                    boolean isCurrentValueNotEqual = composerImpl1.O;

                    if (isCurrentValueNotEqual || !Intrinsics.areEqual(composerImpl1.K(), compositeKeyHash)) {
                        StringUtils.updateCompositeKeyHash(
                                compositeKeyHash,
                                composerImpl1,
                                compositeKeyHash,
                                nodeUpdater
                        );
                    }

                    x0.d_2.V(modifier, h1.i_2.c, composer);

                    composerImpl1.V(727087143);
                    Object objectUtility = composerImpl1.K();
                    x0.Q_2 key = x0.l_2.a;
                    x0.Q_2 policy = x0.Q_2.f;
                    // The network value is created only when K() returns the x0.l_2.a key; it
                    // starts as null and is stored with e0, and later runs get the stored value
                    // back from K().
                    if (objectUtility == key) {
                        objectUtility = x0.d_2.N(null, policy);
                        composerImpl1.e0(objectUtility);
                    }

                    x0.W_2 dialogValue = (x0.W_2) objectUtility;
                    Object objectUtilityVar3 =
                            StringHelper.configureAndGet(composerImpl1, false, 727087230);

                    // The Boolean is created the same way but starts FALSE, so the input sheet is
                    // hidden at first.
                    if (objectUtilityVar3 == key) {
                        objectUtilityVar3 = x0.d_2.N(
                                Boolean.FALSE,
                                policy
                        );
                        composerImpl1.e0(objectUtilityVar3);
                    }

                    x0.W_2 third = (x0.W_2) objectUtilityVar3;
                    composerImpl1.p(false);

                    x0.W_2 selectedWifiState = ScaleUtils.collectState(activity.getViewModel().selectedWifi, composer);

                    // The collected selectedWifi goes in as the sheet's first state and the
                    // remembered network value as its second. This constructor sets kind 0, the
                    // list sheet.
                    WifiBottomSheetContent bottomSheetContent =
                            new WifiBottomSheetContent(activity, selectedWifiState, dialogValue, third);

                    SheetComposables.FixedBottomSheet(
                            null,
                            false,
                            F0.d_2.b(-96027812, bottomSheetContent, composer),
                            composer,
                            384,
                            3
                    );

                    x0.W_2 selectedSsidState = ScaleUtils.collectState(activity.getViewModel().selectedSsid, composer);

                    String ssid = (String) selectedSsidState.getValue();
                    // A non-null SSID for which we.g_2.y returns false sets the Boolean to TRUE.
                    // Nothing in this method sets it back to FALSE.
                    boolean ssidNotBlank = (ssid != null) && !we.g_2.y(ssid);

                    if (ssidNotBlank) {
                        third.setValue(Boolean.TRUE);
                    }

                    composerImpl1.V(-1287888886);
                    // Example: with the Boolean TRUE but no network held, no input sheet is drawn;
                    // both conditions must hold for it to appear.
                    if (((Boolean) third.getValue()).booleanValue()) {
                        MyWifiInfo objectUtility2 = (MyWifiInfo) dialogValue.getValue();
                        if (objectUtility2 != null) {
                            // The kind-1 constructor gets the remembered network first and the
                            // collected selectedSsid second. The null check just above is what
                            // lets the input sheet assert that its network is non-null.
                            WifiBottomSheetContent passwordSheet =
                                    new WifiBottomSheetContent(dialogValue, selectedSsidState, activity, third);

                            SheetComposables.FixedBottomSheet(
                                    null,
                                    false,
                                    F0.d_2.b(224256970, passwordSheet, composer),
                                    composer,
                                    384,
                                    3
                            );
                        }
                    }

                    composerImpl1.p(false);
                    composerImpl1.p(true);
                }

                return Unit.INSTANCE;
        }

        x0.m_2 composer = (x0.m_2) param1;
        x0.p_2 composerImpl;
        if ((((Number) param2).intValue() & 11) == 2 && (composerImpl = (x0.p_2) composer).B()) {
            composerImpl.P();
        } else {
            // Wraps a new kind-0 instance, so this lambda's own kind is never passed on.
            ClickableHelper.AppTheme(F0.d_2.b(1357001665, new WifiScreenContent(activity, 0), composer), composer, 6);
        }

        return Unit.INSTANCE;
    }
}
