package cn.taltenex.mercury.pair;

import androidx.lifecycle.f0_2;

import ye.CoroutineLauncher;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import cn.taltenex.mercury.connectivity.VerifyGlassesHandler;

/**
 * Callbacks for PairActivity chosen by index: 0 cancels pairing, 1 launches OpenAppAndExit, 2 and
 * 6 finish, 3 requests permissions, 4 and 5 send ManuallyPair, 7 starts pairing.
 */
public final class ActivityCallback extends Lambda implements me.a_2 {

    public final int index;
    public final PairActivity activity;

    public ActivityCallback(PairActivity activity, int index) {
        super(0);
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = Unit.INSTANCE;

        PairActivity activity = this.activity;

        switch (this.index) {
            case 0: {
                int index = PairActivity.DEFAULT_INDEX;

                PairViewModel viewModel = activity.getViewModel();
                viewModel.cancelPairing();
                // The user leaves the hand-off: the illegal verdict is dropped here, not as the pair screen stops
                // (that closes after pairing, before or while the check once connected gives its verdict).
                VerifyGlassesHandler.INSTANCE.resetVerifyState();

                return unit;
            }
            case 1: {
                CoroutineLauncher.w(f0_2.i(activity), null, null, new OpenAppAndExit(activity, null), 3);
                return unit;
            }
            case 2: {
                activity.finish();
                return unit;
            }
            case 3: {
                this.activity.requestRequiredPermissions();
                return unit;
            }
            case 4: {
                int index = PairActivity.DEFAULT_INDEX;

                PairViewModel viewModel = activity.getViewModel();

                PairStateMachine stateMachine = viewModel.pairStateMachine;
                stateMachine.transition(PairStateMachine.Event.ManuallyPair.INSTANCE);

                return unit;
            }
            case 5: {
                int index = PairActivity.DEFAULT_INDEX;
                PairViewModel viewModel = activity.getViewModel();

                PairStateMachine stateMachine = viewModel.pairStateMachine;

                stateMachine.transition(PairStateMachine.Event.ManuallyPair.INSTANCE);
                return unit;
            }
            case 6: {
                this.activity.finish();
                return unit;
            }
            case 7: {
                int index = PairActivity.DEFAULT_INDEX;

                PairViewModel viewModel = activity.getViewModel();
                viewModel.startPairing();

                return unit;
            }
            case 8: {
                // Indices 8, 9 and any higher one return a value for ViewModelLazy instead of
                // Unit.
                return activity.getDefaultViewModelProviderFactory();
            }
            case 9: {
                return activity.getViewModelStore();
            }
            default: {
                return activity.getDefaultViewModelCreationExtras();
            }
        }
    }
}
