/*
 * Renders one of four Compose UI bodies from a single two-argument lambda, and the integer variant
 * chosen at construction picks which body runs. Each body receives the current Composer and a
 * changed-flags integer. It skips itself when the flags and the composer allow it. Otherwise it
 * emits its layout nodes and remembered callbacks directly against ComposerImpl. Variant 0
 * registers a disposable effect on a navigation back-stack entry and passes content on, variant 1
 * draws a device connection bar, variant 2 feeds pairing state and view-model callbacks into the
 * pairing screen, and the default case builds an account header with device artwork, nickname,
 * avatar and a security row. The five Object fields carry each variant's inputs and are cast back
 * inside invoke, so callers must pass values in the slot order that variant reads.
 */
package app.devicesettings.ui;

import app.graphics.ColorFactory;
import app.graphics.ColorValue;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.VerticalAlignElement;

import app.account.ui.SwitchComposeLambda;
import app.apps.ActionLambda;
import arrange.Arrangements;
import app.ui.glasses.ButtonBar;
import arrange.ColumnPolicies;
import arrange.ColumnPolicy;
import arrange.HorizontalArrangement;
import arrange.RowPolicies;
import arrange.RowPolicy;
import app.glass.DispatchLambda;
import app.glass.PrompterMessageRouter;
import widgets.ColorResources;
import app.misc.DeviceScreens;
import app.misc.LocalizedStrings;
import widgets.PainterResources;
import app.misc.TextSizes;
import widgets.ListItemComposables;
import app.misc2.Borders;
import app.misc2.IconButtonComposable;
import app.pairing.ui.CompletionTask;
import app.pairing.ui.PairingState;
import app.tasks.ConstrainedLayoutReference;
import app.tasks.ConstraintLayoutScope;
import app.zalvalix.ui.SwitchLambda;
import app.me.screen.AccountNavigation;
import app.me.screen.AvatarDisplayModel;
import app.me.screen.ConstraintAnchorsBlock;
import app.device.ui.ClickLambda;

import cn.taltenex.mercury.account.model.UserInfo;
import cn.taltenex.mercury.connectivity.GeneralSettingsRequest;
import cn.taltenex.mercury.connectivity.device.data.DeviceSeries;
import cn.taltenex.mercury.main.me.MeFragment;
import cn.taltenex.mercury.pair.PairActivity;
import cn.taltenex.mercury.pair.PairViewModel;

import measure.LayoutMeasure;
import androidx.compose.ui.layout.ContentScale;

import java.util.List;

import material.SurfaceComposable;
import material.TextComposable;

import fonts.TextWeight;

import x0.ComposeUtils;
import androidx.compose.runtime.Composer;
import x0.ComposerEmpty;
import x0.ComposerImpl;
import x0.CompositionLocalMap;
import runtime.EmptyMarker;
import runtime.GraphicsState;
import runtime.LayoutState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import node.ComposeNodeFactories;
import node.LayoutNodeFactory;
import node.NodeUpdater;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import collections.CollectionUtils;


import text.StringExtensions;

import helpers.StringUtils;

import app.ui3.ColorPalette;

import app.connectivity2.ConnectState;
import app.connectivity2.StateIdle;

import F0.ComposableLambda;
import lambdas.ComposableLambdaFactory;

import style.TextLayoutOptions;

import app.focus.dispatch.FocusDispatchAction;

import references.FunctionReferenceAdapter;

import content.ScaffoldContent;


import androidx.navigation.NavBackStackEntry;
import cn.taltenex.mercury.R;

import painting.PainterImage;

import shapes.RoundedShapes;

import ui.Alignments;
import ui.ComposedModifiers;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;

/**
 * Holds five untyped inputs plus a selector. invoke casts each field to the type its variant
 * expects, so passing a value of another type for a given variant fails with ClassCastException
 * during composition, not at construction.
 */
public final class DeviceSettingsComposable extends Lambda implements Function2 {
    /**
     * Selects the switch branch in invoke. Values 0, 1 and 2 pick their own cases, and any other
     * value, including the 3 set by the second constructor, falls through to the default
     * account-header case.
     */
    public final int variant;
    /**
     * These are per-variant inputs. For example, variant 1 reads first as a Boolean MutableState,
     * second as a click Function0, third as a LayoutState, fourth as the connection-state
     * MutableState and fifth as a GraphicsState. Variant 2 reads first as a DeviceSeries, second
     * as a PairActivity and third to fifth as MutableStates.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * General constructor in which the caller decides the variant and must supply the arguments in
     * the slot order that variant's case reads. super(2) declares the lambda arity as two
     * parameters, the composer and the changed flags.
     */
    public DeviceSettingsComposable(Object first, Object second, Object third, Object fourth, Object fifth, int variant) {
        super(2);
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Fixes the variant to 3, which invoke routes to the default branch. That branch writes first
     * on every composition and resets the ConstraintLayoutScope held in second. It reads third and
     * fourth as the general-settings and user-info states, and it passes fifth to the
     * default-avatar check.
     */
    public DeviceSettingsComposable(MutableState mutableState, ConstraintLayoutScope constraintLayoutScope, Function0 function0, MutableState mutableState2, MutableState mutableState3, MeFragment meFragment) {
        super(2);
        this.variant = 3;
        this.first = mutableState;
        this.second = constraintLayoutScope;
        this.third = mutableState2;
        this.fourth = mutableState3;
        this.fifth = meFragment;
    }

    /**
     * Runs the selected variant's composable body. Every path, including the early skip exits that
     * break out of the switch, ends by returning Unit, because the output of this lambda is the UI
     * it emits rather than a value.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Sentinel that rememberedValue returns when nothing has been stored in the current slot
        // yet. Each remember block below compares against it, so its object is built on first
        // composition even when no key reports a change.
        EmptyMarker empty = ComposerEmpty.empty;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int iIntValue = ((Number) obj2).intValue();
                // When the low two bits of the changed flags equal 2, the caller reports no
                // relevant change. Only then, and only if the composer also reports that skipping
                // is allowed, is the whole body bypassed and the previous output kept.
                if ((iIntValue & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        break;
                    }
                }
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                NavBackStackEntry navController = (NavBackStackEntry) this.first;
                // The OR below uses the non-short-circuit operator, so both changed() calls run on
                // every composition. Each call consumes a slot, and skipping one would misalign
                // the slot table for later reads.
                boolean zH = composerImpl2.changedInstance(navController);
                Y3.o screenState = (Y3.o) this.second;
                boolean zF = zH | composerImpl2.changed(screenState);
                Object objK6 = composerImpl2.rememberedValue();
                // The effect callback is rebuilt when the back-stack entry instance or the screen
                // state changes, or on first composition while the slot still holds the empty
                // sentinel. Otherwise the stored instance is reused.
                if (zF || objK6 == empty) {
                    objK6 = new ActionLambda((H0.u_2) this.fourth, navController, screenState, 11);
                    composerImpl2.updateRememberedValue(objK6);
                }
                ComposeUtils.disposableEffect(navController, (Function1) objK6, composerImpl2);
                androidx.navigation.NavDestination notificationViewModel = (androidx.navigation.NavDestination) this.fifth;
                // Wraps the content in a composable lambda created with a fixed integer key, so
                // recompositions reuse the same lambda group. Its body is built from the
                // destination in fifth and the same back-stack entry.
                ComposableLambda composableLambda = ComposableLambdaFactory.composableLambda(-497631156, new SwitchComposeLambda(notificationViewModel, navController, 4), composerImpl2);
                p9.w_2.c(navController, (ScaffoldContent) this.third, composableLambda, composerImpl2, 384);
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                int iIntValue2 = ((Number) obj2).intValue();
                // This branch masks with 11 rather than 3, so it checks more flag bits before it
                // may skip. The masked result is still compared against 2.
                if ((iIntValue2 & 11) == 2) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer2;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        break;
                    }
                }
                // The bar is emitted only while the Boolean in first is false. When it is true,
                // this variant emits nothing but still returns normally.
                if (!((Boolean) ((MutableState) this.first).getValue()).booleanValue()) {
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    Modifier modifierB = androidx.compose.foundation.layout.c_2.b(companion, 90);
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                    Modifier modifierB2 = androidx.compose.foundation.a_2.b(modifierB.then(fillElement), ColorResources.color(composer2, ((Boolean) ((MutableState) this.first).getValue()).booleanValue() ? R.color.modifier_b2 : R.color.bar_color), ColorFactory.rectangle);
                    // Outer box measured with top-start alignment. It hosts the rounded, clickable
                    // row built below.
                    LayoutMeasure layoutMeasureE = ButtonBar.measurePolicy(Alignments.topStart, false);
                    ComposerImpl composerImpl4 = (ComposerImpl) composer2;
                    // The compound key hash and the current composition locals are captured before
                    // startNode, so they can be written onto the node right after it is created or
                    // reused.
                    int i = composerImpl4.compoundKeyHash;
                    CompositionLocalMap compositionLocalMapM = composerImpl4.currentLocals();
                    Modifier modifierD = ComposedModifiers.materialize(modifierB2, composer2);
                    LayoutNodeFactory layoutNodeFactory = ComposeNodeFactories.factory;
                    // Every node in this file is emitted in the same fixed order. The code starts
                    // the node, creates it on first insertion or reuses the existing one, then
                    // sets the measure policy, composition locals, key hash and modifier. A
                    // matching end(true) closes the node later, so node starts and ends must stay
                    // paired.
                    composerImpl4.startNode();
                    if (composerImpl4.inserting) {
                        composerImpl4.createNode(layoutNodeFactory);
                    } else {
                        composerImpl4.useNode();
                    }
                    NodeUpdater nodeUpdater = ComposeNodeFactories.setMeasurePolicy;
                    ComposeUtils.set(layoutMeasureE, nodeUpdater, composer2);
                    NodeUpdater nodeUpdater2 = ComposeNodeFactories.setLocals;
                    ComposeUtils.set(compositionLocalMapM, nodeUpdater2, composer2);
                    NodeUpdater nodeUpdater3 = ComposeNodeFactories.setKeyHash;
                    // The key hash is written only when the node is being inserted or when the
                    // stored value differs. This avoids rewriting it on every recomposition.
                    if (composerImpl4.inserting || !Intrinsics.areEqual(composerImpl4.rememberedValue(), Integer.valueOf(i))) {
                        StringUtils.applyKeyHash(i, composerImpl4, i, nodeUpdater3);
                    }
                    NodeUpdater nodeUpdater4 = ComposeNodeFactories.setModifier;
                    ComposeUtils.set(modifierD, nodeUpdater4, composer2);
                    VerticalAlignment verticalAlignment = Alignments.centerVertically;
                    HorizontalArrangement arrangement = Arrangements.center;
                    float f4 = 24;
                    Modifier modifierA = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.b_2.m(fillElement, f4, 6, f4, 0.0f, 8), 44), ColorResources.color(composer2, R.color.distance_color), RoundedShapes.rounded(32));
                    // Each remember block sits inside its own group with a fixed key. This keeps
                    // its slot position stable regardless of what was emitted before it.
                    composerImpl4.startGroup(545492714);
                    Object objK7 = composerImpl4.rememberedValue();
                    // This block is remembered with no keys, so the LayoutState callback is
                    // created once on first composition. The same instance is reused afterward
                    // even if a different LayoutState is later placed in third.
                    if (objK7 == empty) {
                        objK7 = new DispatchLambda((LayoutState) this.third, 4);
                        composerImpl4.updateRememberedValue(objK7);
                    }
                    Function1 function1 = (Function1) objK7;
                    composerImpl4.end(false);
                    Modifier modifierE = androidx.compose.ui.layout.a_2.e(modifierA, function1);
                    composerImpl4.startGroup(545492780);
                    Function0 actionTarget = (Function0) this.second;
                    // The click handler is rebuilt whenever the Function0 instance in second
                    // changes, so a new action object from the caller takes effect on the next
                    // composition.
                    boolean zH2 = composerImpl4.changedInstance(actionTarget);
                    Object objK8 = composerImpl4.rememberedValue();
                    if (zH2 || objK8 == empty) {
                        objK8 = new ClickLambda(actionTarget, 12);
                        composerImpl4.updateRememberedValue(objK8);
                    }
                    Function0 function0 = (Function0) objK8;
                    composerImpl4.end(false);
                    Modifier modifierA2 = androidx.compose.foundation.a_2.f(modifierE, false, null, function0, 7);
                    // Centered row with vertically centered items. It holds the status icon
                    // followed by the status text.
                    RowPolicy rowPolicyA = RowPolicies.rowPolicy(arrangement, verticalAlignment, composer2, 54);
                    int i2 = composerImpl4.compoundKeyHash;
                    CompositionLocalMap compositionLocalMapM2 = composerImpl4.currentLocals();
                    Modifier modifierD2 = ComposedModifiers.materialize(modifierA2, composer2);
                    composerImpl4.startNode();
                    if (composerImpl4.inserting) {
                        composerImpl4.createNode(layoutNodeFactory);
                    } else {
                        composerImpl4.useNode();
                    }
                    ComposeUtils.set(rowPolicyA, nodeUpdater, composer2);
                    ComposeUtils.set(compositionLocalMapM2, nodeUpdater2, composer2);
                    if (composerImpl4.inserting || !Intrinsics.areEqual(composerImpl4.rememberedValue(), Integer.valueOf(i2))) {
                        StringUtils.applyKeyHash(i2, composerImpl4, i2, nodeUpdater3);
                    }
                    ComposeUtils.set(modifierD2, nodeUpdater4, composer2);
                    MutableState connectivityState = (MutableState) this.fourth;
                    // The icon depends only on whether the connection state equals StateIdle. The
                    // idle state shows one mipmap, and every other state shows the other, whether
                    // or not the device is busy.
                    ConnectState value = (ConnectState) connectivityState.getValue();
                    StateIdle idle = StateIdle.INSTANCE;
                    PainterImage painter = PainterResources.painter(Intrinsics.areEqual(value, idle) ? R.mipmap.device_settings_composable_painter : R.mipmap.painter, composer2, 0);
                    String stringResourceName = com.blankj.utilcode.util.StringUtils.getString(R.string.device_connected, null);
                    float f5 = 20;
                    Modifier modifierJ = androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.c_2.b(companion, f5), f5).then(new VerticalAlignElement());
                    composerImpl4.startGroup(-1689824409);
                    Object objK9 = composerImpl4.rememberedValue();
                    // The GraphicsState callback is remembered once without keys and reused, in
                    // the same way as the LayoutState callback above.
                    if (objK9 == empty) {
                        objK9 = new DispatchLambda((GraphicsState) this.fifth, 5);
                        composerImpl4.updateRememberedValue(objK9);
                    }
                    Function1 function12 = (Function1) objK9;
                    composerImpl4.end(false);
                    IconButtonComposable.image(painter, stringResourceName, androidx.compose.ui.graphics.a_2.a(modifierJ, function12), null, ContentScale.Companion.getFit(), 0.0f, null, composer2, 24584, 104);
                    String label;
                    // Label precedence puts idle before busy. A StateIdle value gives
                    // device_not_connected even while busyState is true. A non-idle state with
                    // busyState true gives device_busy, and a non-idle state with busyState false
                    // gives device_connected.
                    if (Intrinsics.areEqual((ConnectState) connectivityState.getValue(), idle)) {
                        label = com.blankj.utilcode.util.StringUtils.getString(R.string.device_not_connected, null);
                    } else {
                        if (((Boolean) PrompterMessageRouter.busyState.getValue()).booleanValue()) {
                            label = com.blankj.utilcode.util.StringUtils.getString(R.string.device_busy, null);
                        } else {
                            label = com.blankj.utilcode.util.StringUtils.getString(R.string.device_connected, null);
                        }
                    }
                    long textSize = TextSizes.sp(16);
                    TextWeight textWeight = TextWeight.titleWeight;
                    Modifier modifierPadded = androidx.compose.foundation.layout.b_2.m(companion, 12, 0.0f, 0.0f, 0.0f, 14).then(new VerticalAlignElement());
                    // The label must be non-null before it is handed to the text call.
                    // checkNotNull throws at this point if getString returned null.
                    Intrinsics.checkNotNull(label);
                    TextComposable.text(label, modifierPadded, 0L, textSize, null, textWeight, null, 0L, null, new TextLayoutOptions(3), 0L, 0, false, 0, 0, null, null, composer2, 199680, 0, 130516);
                    // Two end(true) calls close the inner row and then the outer box, in reverse
                    // order of their startNode calls.
                    composerImpl4.end(true);
                    composerImpl4.end(true);
                }
                break;
            case 2:
                Composer composer3 = (Composer) obj;
                int iIntValue3 = ((Number) obj2).intValue();
                if ((iIntValue3 & 11) == 2) {
                    ComposerImpl composerImpl5 = (ComposerImpl) composer3;
                    if (composerImpl5.getSkipping()) {
                        composerImpl5.skipToGroupEnd();
                        break;
                    }
                }
                // Unwraps the three MutableStates on each composition, so the pairing screen
                // always receives their current values. The callbacks are bound by method name to
                // the activity's view model: cancel, refreshDiscovery (passed twice),
                // discovered-item selection and QR pairing. A SwitchLambda is also built from the
                // activity and the device series. None of these callback objects are remembered,
                // so new instances are created on every composition.
                DeviceScreens.pairingScreen((CompletionTask) ((MutableState) this.third).getValue(), (PairingState) ((MutableState) this.fourth).getValue(), CollectionUtils.toList((Iterable) (List) ((MutableState) this.fifth).getValue()), (DeviceSeries) this.first, new FocusDispatchAction(0, ((PairActivity) this.second).getViewModel(), PairViewModel.class, "cancel", "cancel()V", 0, 19), new FocusDispatchAction(0, ((PairActivity) this.second).getViewModel(), PairViewModel.class, "refreshDiscovery", "refreshDiscovery()V", 0, 20), new SwitchLambda((PairActivity) this.second, (DeviceSeries) this.first, 13), new FocusDispatchAction(0, ((PairActivity) this.second).getViewModel(), PairViewModel.class, "refreshDiscovery", "refreshDiscovery()V", 0, 21), new FunctionReferenceAdapter(1, ((PairActivity) this.second).getViewModel(), PairViewModel.class, "onDiscoveredItemSelected", "onDiscoveredItemSelected(Lcn/taltenex/mercury/pair/DiscoveredDevice;)V", 0, 3), new FocusDispatchAction(0, ((PairActivity) this.second).getViewModel(), PairViewModel.class, "onQRCodePair", "onQRCodePair()V", 0, 22), composer3, 4608);
                break;
            default:
                Composer composer4 = (Composer) obj;
                int iIntValue4 = ((Number) obj2).intValue();
                if ((iIntValue4 & 3) == 2) {
                    ComposerImpl composerImpl6 = (ComposerImpl) composer4;
                    if (composerImpl6.getSkipping()) {
                        composerImpl6.skipToGroupEnd();
                        break;
                    }
                }
                ((MutableState) this.first).setValue(Unit.INSTANCE);
                // The scope is reset before references are created, so each composition starts
                // from an empty set of references. Only the first reference created is passed to
                // constrainAs below.
                ConstraintLayoutScope constraintLayoutScope = (ConstraintLayoutScope) this.second;
                constraintLayoutScope.reset();
                ConstraintLayoutScope refsScope = constraintLayoutScope.createRefs().scope;
                ConstrainedLayoutReference constrainedLayoutReferenceE = refsScope.createRef();
                refsScope.createRef();
                ModifierCompanion companion2 = ModifierCompanion.INSTANCE;
                FillElement fillElement2 = androidx.compose.foundation.layout.c_2.a;
                // The full-size outer box is constrained against that first reference using the
                // shared ConstraintAnchorsBlock. All header content is emitted inside this box.
                Modifier modifierD3 = ConstraintLayoutScope.constrainAs(fillElement2, constrainedLayoutReferenceE, ConstraintAnchorsBlock.INSTANCE);
                LayoutMeasure layoutMeasureE2 = ButtonBar.measurePolicy(Alignments.topStart, false);
                ComposerImpl composerImpl7 = (ComposerImpl) composer4;
                int i3 = composerImpl7.compoundKeyHash;
                CompositionLocalMap compositionLocalMapM3 = composerImpl7.currentLocals();
                Modifier modifierD4 = ComposedModifiers.materialize(modifierD3, composer4);
                LayoutNodeFactory layoutNodeFactory2 = ComposeNodeFactories.factory;
                composerImpl7.startNode();
                if (composerImpl7.inserting) {
                    composerImpl7.createNode(layoutNodeFactory2);
                } else {
                    composerImpl7.useNode();
                }
                NodeUpdater nodeUpdater5 = ComposeNodeFactories.setMeasurePolicy;
                ComposeUtils.set(layoutMeasureE2, nodeUpdater5, composer4);
                NodeUpdater nodeUpdater6 = ComposeNodeFactories.setLocals;
                ComposeUtils.set(compositionLocalMapM3, nodeUpdater6, composer4);
                NodeUpdater nodeUpdater7 = ComposeNodeFactories.setKeyHash;
                if (composerImpl7.inserting || !Intrinsics.areEqual(composerImpl7.rememberedValue(), Integer.valueOf(i3))) {
                    StringUtils.applyKeyHash(i3, composerImpl7, i3, nodeUpdater7);
                }
                NodeUpdater nodeUpdater8 = ComposeNodeFactories.setModifier;
                ComposeUtils.set(modifierD4, nodeUpdater8, composer4);
                MutableState settingsState = (MutableState) this.third;
                // cu is read once and reused for the artwork choice, the badge colors and the
                // avatar remember key, so all three see the same value within one composition.
                String cu = ((GeneralSettingsRequest.GeneralSettings) settingsState.getValue()).getCu();
                // Each conditional artwork block is wrapped in its own group. Toggling its
                // condition then adds or removes only its images, without shifting the slots that
                // follow.
                composerImpl7.startGroup(723619461);
                // V3 artwork is emitted only when matches accepts the device type for "V3" and cu
                // equals the literal "XRGF50-2D4FCN4". Both conditions must hold, so a V3 device
                // with any other cu shows no artwork from this block.
                boolean isV3 = StringExtensions.matches("V3", false, ((GeneralSettingsRequest.GeneralSettings) settingsState.getValue()).getDeviceType());
                ContentScale scaleMode = ContentScale.Companion.getFit();
                if (isV3 && Intrinsics.areEqual(cu, "XRGF50-2D4FCN4")) {
                    IconButtonComposable.image(PainterResources.painter(R.mipmap.device_settings_composable_image_2, composer4, 0), null, androidx.compose.foundation.layout.c_2.b(fillElement2, 226), null, scaleMode, 0.0f, null, composer4, 25016, 104);
                    IconButtonComposable.image(PainterResources.painter(R.mipmap.device_settings_composable_image, composer4, 0), null, androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.layout.c_2.b(companion2, 12), 24, 0.0f, 0.0f, 0.0f, 14), 0, 175), null, scaleMode, 0.0f, null, composer4, 25016, 104);
                }
                composerImpl7.end(false);
                composerImpl7.startGroup(723620528);
                // Same shape as the block above, but for "X3" paired with "ARGF20-2B4FCN5". The
                // two blocks require different cu literals, so at most one of them emits images in
                // a given composition.
                if (StringExtensions.matches("X3", false, ((GeneralSettingsRequest.GeneralSettings) settingsState.getValue()).getDeviceType()) && Intrinsics.areEqual(cu, "ARGF20-2B4FCN5")) {
                    IconButtonComposable.image(PainterResources.painter(R.mipmap.device_settings_composable_image_3, composer4, 0), null, androidx.compose.foundation.layout.c_2.b(fillElement2, 226), null, scaleMode, 0.0f, null, composer4, 25016, 104);
                    IconButtonComposable.image(PainterResources.painter(R.mipmap.device_settings_composable_image, composer4, 0), null, androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.layout.c_2.b(companion2, 12), 24, 0.0f, 0.0f, 0.0f, 14), 0, 175), null, scaleMode, 0.0f, null, composer4, 25016, 104);
                }
                composerImpl7.end(false);
                float f4b = 16;
                Modifier modifierM2 = androidx.compose.foundation.layout.b_2.m(fillElement2, f4b, 90, 24, 0.0f, 8);
                VerticalAlignment verticalAlignment2 = Alignments.centerVertically;
                // Start-arranged row whose first child is the name-and-badge column. The
                // end-arranged avatar row is added after that column closes.
                RowPolicy rowPolicyA2 = RowPolicies.rowPolicy(Arrangements.start, verticalAlignment2, composer4, 48);
                int i4 = composerImpl7.compoundKeyHash;
                CompositionLocalMap compositionLocalMapM4 = composerImpl7.currentLocals();
                Modifier modifierD5 = ComposedModifiers.materialize(modifierM2, composer4);
                composerImpl7.startNode();
                if (composerImpl7.inserting) {
                    composerImpl7.createNode(layoutNodeFactory2);
                } else {
                    composerImpl7.useNode();
                }
                ComposeUtils.set(rowPolicyA2, nodeUpdater5, composer4);
                ComposeUtils.set(compositionLocalMapM4, nodeUpdater6, composer4);
                if (composerImpl7.inserting || !Intrinsics.areEqual(composerImpl7.rememberedValue(), Integer.valueOf(i4))) {
                    StringUtils.applyKeyHash(i4, composerImpl7, i4, nodeUpdater7);
                }
                ComposeUtils.set(modifierD5, nodeUpdater8, composer4);
                Modifier modifierM3 = androidx.compose.foundation.layout.b_2.m(companion2, 8, 0.0f, 0.0f, 0.0f, 14);
                // Top-arranged, start-aligned column that stacks the nickname above the
                // current-device badge.
                ColumnPolicy columnPolicyA = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer4, 0);
                int i5 = composerImpl7.compoundKeyHash;
                CompositionLocalMap compositionLocalMapM5 = composerImpl7.currentLocals();
                Modifier modifierD6 = ComposedModifiers.materialize(modifierM3, composer4);
                composerImpl7.startNode();
                if (composerImpl7.inserting) {
                    composerImpl7.createNode(layoutNodeFactory2);
                } else {
                    composerImpl7.useNode();
                }
                ComposeUtils.set(columnPolicyA, nodeUpdater5, composer4);
                ComposeUtils.set(compositionLocalMapM5, nodeUpdater6, composer4);
                if (composerImpl7.inserting || !Intrinsics.areEqual(composerImpl7.rememberedValue(), Integer.valueOf(i5))) {
                    StringUtils.applyKeyHash(i5, composerImpl7, i5, nodeUpdater7);
                }
                ComposeUtils.set(modifierD6, nodeUpdater8, composer4);
                MutableState userState = (MutableState) this.fourth;
                UserInfo userInfo = (UserInfo) userState.getValue();
                String nickName;
                // A missing user and a null nickname both fall back to an empty string, so the
                // text call always receives a non-null value.
                if (userInfo == null || (nickName = userInfo.getNickName()) == null) {
                    nickName = "";
                }
                TextWeight textWeight2 = new TextWeight(600);
                long textSize2 = TextSizes.sp(24);
                long j2 = ColorValue.white;
                TextComposable.text(nickName, androidx.compose.foundation.layout.c_2.n(companion2, 230), j2, textSize2, null, textWeight2, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer4, 200112, 3120, 120784);
                // The PROFILE_ROUTE value is passed as the click action of the badge box, so
                // tapping the badge runs that shared action.
                Modifier modifierF = androidx.compose.foundation.a_2.f(companion2, false, null, AccountNavigation.PROFILE_ROUTE, 7);
                float f6 = 3;
                Modifier modifierBadge = androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.layout.b_2.i(modifierF, f6), 0.0f, 4, 0.0f, 0.0f, 13);
                LayoutMeasure layoutMeasureE3 = ButtonBar.measurePolicy(Alignments.topStart, false);
                int i6 = composerImpl7.compoundKeyHash;
                CompositionLocalMap compositionLocalMapM6 = composerImpl7.currentLocals();
                Modifier modifierD7 = ComposedModifiers.materialize(modifierBadge, composer4);
                composerImpl7.startNode();
                if (composerImpl7.inserting) {
                    composerImpl7.createNode(layoutNodeFactory2);
                } else {
                    composerImpl7.useNode();
                }
                ComposeUtils.set(layoutMeasureE3, nodeUpdater5, composer4);
                ComposeUtils.set(compositionLocalMapM6, nodeUpdater6, composer4);
                if (composerImpl7.inserting || !Intrinsics.areEqual(composerImpl7.rememberedValue(), Integer.valueOf(i6))) {
                    StringUtils.applyKeyHash(i6, composerImpl7, i6, nodeUpdater7);
                }
                ComposeUtils.set(modifierD7, nodeUpdater8, composer4);
                // highlighted is true when cu equals either artwork literal, which ties the badge
                // style to the same devices that get artwork. For example, cu "ARGF20-2B4FCN5"
                // picks the first background color and the fromArgbInt border color. Any other cu
                // uses one identical color for both the background and the border.
                boolean highlighted = Intrinsics.areEqual(cu, "ARGF20-2B4FCN5") || Intrinsics.areEqual(cu, "XRGF50-2D4FCN4");
                long jD = highlighted ? ColorFactory.fromArgb(4280098077L) : ColorFactory.fromArgb(4279249448L);
                float f7 = 13;
                Modifier modifierA3 = androidx.compose.foundation.a_2.b(companion2, jD, RoundedShapes.rounded(f7));
                // The border width is 0.5, and the border and the background both use a rounded
                // shape built from the same value 13, so their outlines match.
                float f = (float) 0.5;
                long jD2 = highlighted ? ColorFactory.fromArgbInt(452984831) : ColorFactory.fromArgb(4279249448L);
                Modifier modifierM4 = androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.b(Borders.border(modifierA3, f, jD2, RoundedShapes.rounded(f7)), 26), 80);
                // Centered row inside the badge box. It holds the accent-tinted icon followed by
                // the device_current text in the same accent color.
                RowPolicy rowPolicyA3 = RowPolicies.rowPolicy(Arrangements.center, verticalAlignment2, composer4, 54);
                int i7 = composerImpl7.compoundKeyHash;
                CompositionLocalMap compositionLocalMapM7 = composerImpl7.currentLocals();
                Modifier modifierD8 = ComposedModifiers.materialize(modifierM4, composer4);
                composerImpl7.startNode();
                if (composerImpl7.inserting) {
                    composerImpl7.createNode(layoutNodeFactory2);
                } else {
                    composerImpl7.useNode();
                }
                ComposeUtils.set(rowPolicyA3, nodeUpdater5, composer4);
                ComposeUtils.set(compositionLocalMapM7, nodeUpdater6, composer4);
                if (composerImpl7.inserting || !Intrinsics.areEqual(composerImpl7.rememberedValue(), Integer.valueOf(i7))) {
                    StringUtils.applyKeyHash(i7, composerImpl7, i7, nodeUpdater7);
                }
                ComposeUtils.set(modifierD8, nodeUpdater8, composer4);
                PainterImage badgeIcon = PainterResources.painter(R.drawable.badge_icon, composer4, 0);
                long accent = ColorPalette.accent;
                SurfaceComposable.draw(badgeIcon, null, null, accent, composer4, 56, 4);
                TextComposable.text(LocalizedStrings.string(composer4, R.string.device_current), androidx.compose.foundation.layout.b_2.m(companion2, f6, 0.0f, 0.0f, 0.0f, 14), accent, TextSizes.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 3120, 0, 131056);
                // These three ends close the badge row, the badge box and the name column. The
                // start-arranged outer row stays open, so the avatar row that follows becomes its
                // second child.
                composerImpl7.end(true);
                composerImpl7.end(true);
                composerImpl7.end(true);
                // End-arranged, top-aligned row that holds only the avatar display.
                RowPolicy rowPolicyA4 = RowPolicies.rowPolicy(Arrangements.end, Alignments.top, composer4, 6);
                int i8 = composerImpl7.compoundKeyHash;
                CompositionLocalMap compositionLocalMapM8 = composerImpl7.currentLocals();
                Modifier modifierD9 = ComposedModifiers.materialize(fillElement2, composer4);
                composerImpl7.startNode();
                if (composerImpl7.inserting) {
                    composerImpl7.createNode(layoutNodeFactory2);
                } else {
                    composerImpl7.useNode();
                }
                ComposeUtils.set(rowPolicyA4, nodeUpdater5, composer4);
                ComposeUtils.set(compositionLocalMapM8, nodeUpdater6, composer4);
                if (composerImpl7.inserting || !Intrinsics.areEqual(composerImpl7.rememberedValue(), Integer.valueOf(i8))) {
                    StringUtils.applyKeyHash(i8, composerImpl7, i8, nodeUpdater7);
                }
                ComposeUtils.set(modifierD9, nodeUpdater8, composer4);
                composerImpl7.startGroup(1096628366);
                // The avatar model is rebuilt when the user info, the device type or cu changes.
                // All three changed() calls always run because they are combined with
                // non-short-circuit ORs, which keeps slot usage constant.
                boolean zF2 = composerImpl7.changed((UserInfo) userState.getValue()) | composerImpl7.changed(((GeneralSettingsRequest.GeneralSettings) settingsState.getValue()).getDeviceType()) | composerImpl7.changed(cu);
                Object objK9 = composerImpl7.rememberedValue();
                if (zF2 || objK9 == empty) {
                    // There are three outcomes: V3 with the first cu literal, X3 with the second
                    // cu literal, and every other combination. For example, a V3 device with cu
                    // "XRGF50-2D4FCN4" and an empty avatar gets the placeholder mipmap, its device
                    // image and false. A non-default custom avatar on the same device gets the
                    // avatar string, the same image and true.
                    MeFragment meFragment = (MeFragment) this.fifth;
                    // Device-specific artwork is used unless the user has an avatar that the fragment accepts
                    if (StringExtensions.matches("V3", false, ((GeneralSettingsRequest.GeneralSettings) settingsState.getValue()).getDeviceType()) && Intrinsics.areEqual(cu, "XRGF50-2D4FCN4")) {
                        UserInfo userInfo2 = (UserInfo) userState.getValue();
                        String avatar = userInfo2 != null ? userInfo2.getAvatar() : null;
                        // Null and empty avatars are treated the same. Both use the placeholder
                        // model without calling isDefaultAvatar.
                        if (avatar == null || avatar.length() == 0) {
                            objK9 = new AvatarDisplayModel(Integer.valueOf(R.mipmap.placeholder_res), Integer.valueOf(R.mipmap.obj_k9), false, 4);
                        } else {
                            UserInfo userInfo3 = (UserInfo) userState.getValue();
                            String avatar1 = userInfo3 != null ? userInfo3.getAvatar() : null;
                            // The user state is read again here instead of reusing the avatar
                            // above, so checkNotNull throws if this fresh read yields null.
                            Intrinsics.checkNotNull(avatar1);
                            // isDefaultAvatar receives the fragment and the avatar string. A
                            // default avatar yields the same placeholder model as a missing one.
                            if (MeFragment.isDefaultAvatar(meFragment, avatar1)) {
                                objK9 = new AvatarDisplayModel(Integer.valueOf(R.mipmap.placeholder_res), Integer.valueOf(R.mipmap.obj_k9), false, 4);
                            } else {
                                UserInfo userInfo4 = (UserInfo) userState.getValue();
                                String avatar2 = userInfo4 != null ? userInfo4.getAvatar() : null;
                                Intrinsics.checkNotNull(avatar2);
                                objK9 = new AvatarDisplayModel(avatar2, Integer.valueOf(R.mipmap.obj_k9), true);
                            }
                        }
                    } else if (StringExtensions.matches("X3", false, ((GeneralSettingsRequest.GeneralSettings) settingsState.getValue()).getDeviceType()) && Intrinsics.areEqual(cu, "ARGF20-2B4FCN5")) {
                        // Same decision sequence as the V3 branch, but with a different
                        // placeholder and device-image pair.
                        UserInfo userInfo5 = (UserInfo) userState.getValue();
                        String avatar = userInfo5 != null ? userInfo5.getAvatar() : null;
                        if (avatar == null || avatar.length() == 0) {
                            objK9 = new AvatarDisplayModel(Integer.valueOf(R.mipmap.birthday_picker_screens_placeholder_res), Integer.valueOf(R.mipmap.device_settings_composable_obj_k9), false, 4);
                        } else {
                            UserInfo userInfo6 = (UserInfo) userState.getValue();
                            String avatar1 = userInfo6 != null ? userInfo6.getAvatar() : null;
                            Intrinsics.checkNotNull(avatar1);
                            if (MeFragment.isDefaultAvatar(meFragment, avatar1)) {
                                objK9 = new AvatarDisplayModel(Integer.valueOf(R.mipmap.birthday_picker_screens_placeholder_res), Integer.valueOf(R.mipmap.device_settings_composable_obj_k9), false, 4);
                            } else {
                                UserInfo userInfo7 = (UserInfo) userState.getValue();
                                String avatar2 = userInfo7 != null ? userInfo7.getAvatar() : null;
                                Intrinsics.checkNotNull(avatar2);
                                objK9 = new AvatarDisplayModel(avatar2, Integer.valueOf(R.mipmap.device_settings_composable_obj_k9), true);
                            }
                        }
                    } else {
                        UserInfo userInfo8 = (UserInfo) userState.getValue();
                        Object avatar;
                        // Other devices show the user's avatar string when one is present and
                        // otherwise fall back to the female mipmap id. No device image is supplied
                        // and the flag is true in both cases, so the model's avatar may be either
                        // a String or an Integer.
                        if (userInfo8 == null || (avatar = userInfo8.getAvatar()) == null) {
                            avatar = Integer.valueOf(R.mipmap.female);
                        }
                        objK9 = new AvatarDisplayModel(avatar, null, true, 2);
                    }
                    composerImpl7.updateRememberedValue(objK9);
                }
                // This cast holds because every path above, on this composition and earlier ones,
                // stores an AvatarDisplayModel in this slot.
                AvatarDisplayModel avatarDisplayModel = (AvatarDisplayModel) objK9;
                composerImpl7.end(false);
                app.misc2.AvatarComposables.AvatarDisplay(avatarDisplayModel, 0.0f, 0.0f, composer4, 8);
                // These ends close the avatar row, the header row and the outer constrained box,
                // in reverse order of creation.
                composerImpl7.end(true);
                composerImpl7.end(true);
                composerImpl7.end(true);
                // The security row is emitted after the constrained box has closed, so it is a
                // sibling of that box in the caller's layout scope. Its click action is the shared
                // SECURITY_ROUTE value.
                ListItemComposables.SettingItem(androidx.compose.foundation.layout.b_2.m(companion2, f4b, 194, f4b, 0.0f, 8), PainterResources.painter(R.drawable.device_settings_composable_image, composer4, 0), LocalizedStrings.string(composer4, R.string.account_security_row), false, false, AccountNavigation.SECURITY_ROUTE, composer4, 196672, 24);
                break;
        }
        return Unit.INSTANCE;
    }
}
