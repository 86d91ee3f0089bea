package app.countdown3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The loading dialog's counterpart of StateCollector: mode 0 dismisses on true and ignores false;
 * the other mode restarts the progress countdown for each value.
 */
public final class FlowCollectorTwo implements FlowCollector {
    public final LoadingDialogFragment fragment;
    public final int mode;

    public FlowCollectorTwo(LoadingDialogFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        if (this.mode == 0) {
            if (((Boolean) obj).booleanValue()) {
                this.fragment.dismiss();
            }
        } else {
            this.fragment.observeState();
        }
        return Unit.INSTANCE;
    }
}
