/*
 * Builds the content of the feedback network-switch dialog. With id 1 it wraps a new id-0 instance
 * in ClickableHelper.wrapContent. With id 0 it installs a dismiss action tied to the activity
 * window, opens a layout node, and remembers two holders: a picked network that starts null and a
 * Boolean flag that starts false. It then shows a bottom sheet listing networks. When the view
 * model's connected state holds non-blank text, the flag is set. While the flag is true and a
 * network has been picked, a second sheet with a card is shown. Both sheets read and write the two
 * remembered holders through NetworkSwitchSheet and WifiSelectCallback.
 */
package app.feedback.ui;

import android.view.View;
import android.view.Window;

import cn.taltenex.mercury.connectivity.MyWifiInfo;
import cn.taltenex.mercury.main.me.feedback.dialog.FeedBackNetworkSwitchDialogActivity;

import app.glasses.DismissSheetAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import app.misc.c4_2;
import app.misc.SheetComposables;

import stats.DecorViewHolder;

import app.ui3.ClickableHelper;

import x0.W_2;

public final class NetworkSwitchScreen extends Lambda implements Function2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ FeedBackNetworkSwitchDialogActivity this$0;

    public NetworkSwitchScreen(
            FeedBackNetworkSwitchDialogActivity feedBackNetworkSwitchDialogActivity,
            int i
    ) {
        super(2);
        this.$r8$classId = i;
        this.this$0 = feedBackNetworkSwitchDialogActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        x0.m_2 composer = (x0.m_2) obj;
        x0.p_2 composerImpl;
        switch (this.$r8$classId) {
            case 0:
                // Drawing is skipped only when the change flags masked with 11 equal 2 and B()
                // returns true; in every other case the whole dialog is rebuilt.
                if ((((Number) obj2).intValue() & 11) == 2 && (composerImpl = (x0.p_2) composer).B()) {
                    composerImpl.P();
                } else {
                    FeedBackNetworkSwitchDialogActivity activity = this.this$0;
                    Window window = activity.getWindow();
                    View decorView = window.getDecorView();
                    Intrinsics.checkNotNullExpressionValue(decorView,
                            "getDecorView(...)");
                    DecorViewHolder decorViewHolder = new DecorViewHolder(decorView, window);
                    // The action wraps the decor view together with its window and is handed to
                    // x0.d_2.h with the composer on each pass through this branch.
                    x0.d_2.h(new DismissSheetAction(decorViewHolder, 7),
                            composer);
                    // Box layout node that hosts the sheets below
                    J0.l_2 modifierCompanion = J0.l_2.a;
                    f1.L_2 measurePolicy = f0.o.e(J0.b_2.a, false);
                    x0.p_2 composerImpl2 = (x0.p_2) composer;
                    int compositeKeyHash = composerImpl2.P;
                    x0.g0_2 localMap = composerImpl2.m();
                    J0.o modifier = J0.a_2.d(modifierCompanion, composer);
                    h1.j_2.Y0.getClass();
                    h1.n nodeFactory = h1.i_2.b;
                    composerImpl2.Y();
                    // The O flag chooses between l(nodeFactory) and h0(); both paths then run the
                    // same setter calls in the same order.
                    if (composerImpl2.O) {
                        composerImpl2.l(nodeFactory);
                    } else {
                        composerImpl2.h0();
                    }
                    x0.d_2.V(measurePolicy, h1.i_2.e, composer);
                    x0.d_2.V(localMap, h1.i_2.d, composer);
                    h1.h_2 setCompositeKeyHash = h1.i_2.f;
                    // The key hash is written only when O is set or the value K() returns differs
                    // from compositeKeyHash; for example, a stored 5 against a current 7 triggers
                    // the write.
                    if (composerImpl2.O || !Intrinsics.areEqual(composerImpl2.K(), compositeKeyHash)) {
                        U2.g_2.z(compositeKeyHash, composerImpl2, compositeKeyHash, setCompositeKeyHash);
                    }
                    x0.d_2.V(modifier, h1.i_2.c, composer);
                    composerImpl2.V(-1989230330);
                    Object rememberedValue = composerImpl2.K();
                    x0.Q_2 empty = x0.l_2.a;
                    x0.Q_2 policy = x0.Q_2.f;
                    // On the first pass K() returns the sentinel x0.l_2.a, so a holder made by N
                    // with initial value null is stored through e0. Later passes get that same
                    // holder back from K().
                    if (rememberedValue == empty) {
                        rememberedValue = x0.d_2.N(null, policy);
                        composerImpl2.e0(rememberedValue);
                    }
                    // Holds the network picked in the list sheet; because it starts null, the
                    // second sheet stays hidden until a pick is made.
                    W_2 mutableState2 =
                            (W_2) rememberedValue;
                    Object rememberedValue2 = A.d_2.f(composerImpl2, false, -1989230243);
                    if (rememberedValue2 == empty) {
                        rememberedValue2 = x0.d_2.N(Boolean.FALSE, policy);
                        composerImpl2.e0(rememberedValue2);
                    }
                    // The flag is shared by both sheets. It starts false, the list callback or
                    // non-blank connection text sets it true, and the card's submit callback sets
                    // it false.
                    W_2 mutableState3 = (W_2) rememberedValue2;
                    composerImpl2.p(false);
                    W_2 currentWifi = c4_2.c(activity.getViewModel().connectedWifi,
                            composer);
                    // The first sheet gets the connected-network state plus both remembered
                    // holders, so a pick made there can bring up the second sheet below.
                    SheetComposables.FixedBottomSheet(
                            null,
                            false,
                            F0.d_2.b(-965479076,
                                    new NetworkSwitchSheet(
                                            activity,
                                            currentWifi,
                                            mutableState2,
                                            mutableState3
                                    ),
                                    composer
                            ),
                            composer,
                            384,
                            3
                    );
                    W_2 wifiState = c4_2.c(activity.getViewModel().connectedState, composer);
                    String value = (String) wifiState.getValue();
                    // Null or blank text leaves the flag as it is, and nothing here sets it back
                    // to false. For example, text "x" sets it true, and a later null keeps it
                    // true.
                    if (value != null && !StringsKt.isBlank(value)) {
                        mutableState3.setValue(Boolean.TRUE);
                    }
                    composerImpl2.V(-1175609480);
                    // Both conditions are checked on every pass; a true flag with no picked
                    // network shows no card.
                    if ((Boolean) mutableState3.getValue() && (MyWifiInfo) mutableState2.getValue() != null) {
                        SheetComposables.FixedBottomSheet(
                                null,
                                false,
                                F0.d_2.b(706058186,
                                        new NetworkSwitchSheet(
                                                mutableState2,
                                                wifiState,
                                                activity,
                                                mutableState3
                                        ),
                                        composer
                                ),
                                composer,
                                384,
                                3
                        );
                    }
                    composerImpl2.p(false);
                    composerImpl2.p(true);
                }
                return Unit.INSTANCE;
            default:
                if ((((Number) obj2).intValue() & 11) == 2 && (composerImpl = (x0.p_2) composer).B()) {
                    composerImpl.P();
                } else {
                    // Id 1 only wraps a fresh id-0 instance for the same activity under a fixed
                    // key, so entering with id 1 builds the dialog body above inside this wrapper.
                    ClickableHelper.wrapContent(
                            F0.d_2.b(-1251449663,
                                    new NetworkSwitchScreen(
                                            this.this$0,
                                            0
                                    ),
                                    composer
                            ),
                            composer,
                            6
                    );
                }
                return Unit.INSTANCE;
        }
    }
}
