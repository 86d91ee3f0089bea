/*
 * Zero-argument lambda bound to MarsNoviceGuideActivity whose index picks the action. Index 0
 * sends StepCompleted.INSTANCE to the view model's pendingState and returns Unit. Index 1 returns
 * the default view model factory, 2 the ViewModelStore, and any other value the default
 * CreationExtras.
 */
package mars.noviceguide.coroutines;

import cn.taltenex.mercury.main.mars.noviceguide.MarsNoviceGuideActivity;
import cn.taltenex.mercury.main.mars.noviceguide.MarsNoviceGuideViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class NoviceGuideActivityLambda extends Lambda implements Function0 {
    /**
     * Fixed at construction. Any value above 2 falls through to the CreationExtras case.
     */
    public final int index;
    public final MarsNoviceGuideActivity activity;

    public NoviceGuideActivityLambda(MarsNoviceGuideActivity activity, int i) {
        super(0);
        index = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        MarsNoviceGuideActivity marsNoviceGuideActivity = this.activity;
        switch (index) {
            case 0:
                int i = MarsNoviceGuideActivity.defaultValue;
                MarsNoviceGuideViewModel viewModel = marsNoviceGuideActivity.getViewModel();
                // getViewModel is called on each invoke, and the same StepCompleted singleton is
                // sent every time.
                viewModel.pendingState.updateState(null, StepCompleted.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                return marsNoviceGuideActivity.getDefaultViewModelProviderFactory();
            case 2:
                return marsNoviceGuideActivity.getViewModelStore();
            default:
                return marsNoviceGuideActivity.getDefaultViewModelCreationExtras();
        }
    }
}
