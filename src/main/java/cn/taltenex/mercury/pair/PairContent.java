package cn.taltenex.mercury.pair;

import app.ui.glasses.ButtonBar;

import f1.LayoutMeasure;

import app.misc.ImageCardScreens;
import app.misc.LocalizedStrings;
import app.misc.LoginScreens;
import app.misc.ScaleUtils;
import app.misc.SheetComposables;

import app.misc2.ErrorDialogs;

import app.focus.dispatch.FocusDispatchAction;

import app.ui3.ClickableHelper;

import account.security.ui.ActionReference;

import compose.screens.ScreenLambda;

import com.blankj.utilcode.util.AppUtils;

import J0.Modifier;
import J0.ModifierAlignment;
import J0.ModifierBuilders;
import J0.ModifierCompanion;

import h1.ComposeNodeFactories;
import h1.LayoutNodeFactory;
import h1.NodeUpdater;

import U2.StringUtils;

import F0.ComposableLambdas;

import androidx.compose.runtime.Composer;
import x0.ComposerImpl;
import x0.CompositionLocalMap;
import x0.ComposeUtils;
import androidx.compose.runtime.State;
import cn.taltenex.mercury.R;

import timber.log.Timber;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

/**
 * Composable bodies chosen by index: 0 preview card, 1 confirm dialog, 2 main screen; any other
 * index, such as 3 from onCreate, wraps index 2 in a container.
 */
public final class PairContent extends Lambda implements Function2 {

    public final int index;
    public final PairActivity activity;

    public PairContent(PairActivity activity, int index) {
        super(2);
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        x0.p_2 composer = (x0.p_2) obj;
        kotlin.Unit unit = Unit.INSTANCE;
        int flags = ((Number) changed).intValue();

        switch (this.index) {
            case 0: {
                if ((flags & 0xb) == 2 && ((ComposerImpl) composer).B()) {
                    ((ComposerImpl) composer).P();
                    return unit;
                }
                int index = PairActivity.DEFAULT_INDEX;
                PairActivity activity = this.activity;
                PairViewModel viewModel = activity.getViewModel();
                FocusDispatchAction cancelAction = new FocusDispatchAction(0, viewModel, PairViewModel.class, "cancel", "cancel()V", 0, 8);
                PairViewModel viewModel2 = activity.getViewModel();
                FocusDispatchAction startAction = new FocusDispatchAction(0, viewModel2, PairViewModel.class, "startAsMercury", "startAsMercury()V", 0, 9);
                PairViewModel viewModel3 = activity.getViewModel();

                ActionReference prepareAction = new ActionReference(
                        0,
                        viewModel3,
                        PairViewModel.class,
                        "prepareGlasses",
                        "prepareGlasses(ZZ)V",
                        0,
                        3
                );

                PairViewModel viewModel4 = activity.getViewModel();
                FocusDispatchAction startLiteAction = new FocusDispatchAction(0, viewModel4, PairViewModel.class, "startAsMercuryLite", "startAsMercuryLite()V", 0, 10);

                ImageCardScreens.DefaultTitledPanel
                        (cancelAction,
                        startAction,
                        prepareAction,
                        startLiteAction,
                        composer,
                        0);

                return unit;
            }

            case 1: {
                if ((flags & 0xb) == 2 && ((ComposerImpl) composer).B()) {
                    ((ComposerImpl) composer).P();
                    return unit;
                }

                int index = PairActivity.DEFAULT_INDEX;

                PairActivity activity = this.activity;
                PairViewModel viewModel = activity.getViewModel();

                // The dialog shows the current device name with this label; cancel finishes the
                // activity and confirm starts pairing.
                String label = LocalizedStrings.c(composer, R.string.pair_confirm_label);

                ActivityCallback cancelCallback = new ActivityCallback(activity, 6);

                ActivityCallback confirmCallback = new ActivityCallback(activity, 7);

                LoginScreens.ConfirmDialog
                        (viewModel.currentDeviceName,
                        label,
                        cancelCallback,
                        confirmCallback,
                        composer,
                        0);

                return unit;
            }

            case 2: {
                if ((flags & 0xb) == 2 && ((ComposerImpl) composer).B()) {
                    ((ComposerImpl) composer).P();
                    return unit;
                }

                PairActivity activity = this.activity;

                // Emits a box layout node holding the screen content.
                ModifierCompanion modifierCompanion = ModifierCompanion.a;
                LayoutMeasure measurePolicy = ButtonBar.e(ModifierAlignment.a, false);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                int compositeKey = composerImpl.P;
                CompositionLocalMap localMap = composerImpl.m();
                Modifier modifier = ModifierBuilders.d(modifierCompanion, composer);
                LayoutNodeFactory nodeFactory = ComposeNodeFactories.b;
                // A node is created when inserting and reused otherwise; the updates below only
                // apply changed values.
                composerImpl.Y();
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory);
                } else {
                    composerImpl.h0();
                }

                ComposeUtils.V(measurePolicy, ComposeNodeFactories.e, composer);
                ComposeUtils.V(localMap, ComposeNodeFactories.d, composer);
                NodeUpdater keyUpdater = ComposeNodeFactories.f;
                // The composite key is written only on insert or when it differs from the stored
                // one.
                if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), compositeKey)) {
                    StringUtils.z(compositeKey, composerImpl, compositeKey, keyUpdater);
                }
                ComposeUtils.V(modifier, ComposeNodeFactories.c, composer);

                int index = PairActivity.DEFAULT_INDEX;
                State viewState = ScaleUtils.rememberStartedStateOf(
                        activity.getViewModel().getUiState(),
                        composer
                );

                // Logs on every recomposition of this body.
                Timber.d("viewState: " + (PairState) viewState.getValue());

                // Each branch opens its own group and closes it with p(false); p(true) then closes
                // the layout node, so start and end calls must stay balanced.
                if ((PairState) viewState.getValue() instanceof ErrorMessages) {
                    composerImpl.V(-822481532);

                    String msg;
                    // The message resource depends on the result of checkPackage.
                    if (AppUtils.isAppInstalled("com.taltenex.mercury")) {
                        msg = activity.getString(R.string.pair_failed_app);
                    } else {
                        msg = activity.getString(R.string.pair_failed);
                    }

                    Intrinsics.checkNotNull(msg);
                    // Exit cancels pairing; confirm launches OpenAppAndExit.
                    ActivityCallback exitCallback = new ActivityCallback(activity, 0);

                    ActivityCallback confirmCallback = new ActivityCallback(activity, 1);

                    ErrorDialogs.ErrorDialog(msg, exitCallback, confirmCallback, composer, 0);
                    composerImpl.p(false);
                } else {
                    composerImpl.V(-822480284);

                    // Any non-error state is drawn by ScreenLambda inside the fading scrim.
                    SheetComposables.slideInOverlay
                            (null,
                            false,
                            ComposableLambdas.b(
                                    -2353956,
                                    new ScreenLambda(activity, viewState, 8),
                                    composer
                            ),
                            composer,
                            384,
                            3);
                    composerImpl.p(false);
                }

                composerImpl.p(true);

                return unit;
            }

            default: {
                if ((flags & 0xb) == 2 && ((ComposerImpl) composer).B()) {
                    ((ComposerImpl) composer).P();
                    return unit;
                }
                // Wraps index 2 so the whole screen sits inside the container.
                ClickableHelper.Container(ComposableLambdas.b(-1300687309, new PairContent(this.activity, 2), composer), composer, 6);

                return unit;
            }
        }
    }
}
