/*
 * Click callback for NoviceGuideFragment whose index picks the action. Index 0 clears pendingState
 * and then sends it StepSkipped; any other value raises statusState by one. Both resolve the view
 * model through the fragment's ViewModelLazy on each click and reject a null view.
 */
package mars.noviceguide.coroutines;

import android.view.View;

import app.device.flow.MutableStateFlow2;

import cn.taltenex.mercury.main.mars.noviceguide.MarsNoviceGuideViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoviceGuideClickHandler extends Lambda implements Function1 {
    public final int index;
    public final NoviceGuideFragment fragment;

    public NoviceGuideClickHandler(NoviceGuideFragment fragment, int i) {
        super(1);
        index = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        return switch (index) {
            case 0 -> {
                View it = (View) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                MutableStateFlow2 pendingState = ((MarsNoviceGuideViewModel) fragment.viewModelDelegate.getValue()).pendingState;
                // Cleared to null first and then updated with StepSkipped, so the skip value
                // always follows a null state.
                pendingState.setValue(null);
                pendingState.updateState(null, StepSkipped.INSTANCE);
                yield Unit.INSTANCE;
            }
            default -> {
                View it = (View) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                MutableStateFlow2 mutableStateFlow = ((MarsNoviceGuideViewModel) fragment.viewModelDelegate.getValue()).statusState;
                // Reads the current count and writes it plus one; for example, 2 becomes 3. The
                // value must be a Number, since a null would fail on intValue.
                mutableStateFlow.updateState(null, ((Number) mutableStateFlow.getValue()).intValue() + 1);
                yield Unit.INSTANCE;
            }
        };
    }
}
