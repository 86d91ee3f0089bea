package app.apps;

import java.util.ArrayList;
import java.util.List;

import app.install.AppInfo;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collector that FilteredAppFlow puts between one of the view model's app lists and its downstream
 * collector: each emitted list is localized item by item with the fragment's localizeAppInfo and
 * the new list is emitted downstream. kind names the list (0 installed, 1 available, 2 the 2D
 * installed apps, 3 the 2D available apps) and picks the continuation that keeps a suspended emit.
 */
public final class MappingFlowCollector implements FlowCollector {
    public final FlowCollector downstream;
    public final AppListFragment owner;
    public final int kind;

    public MappingFlowCollector(FlowCollector downstream, AppListFragment owner, int kind) {
        this.downstream = downstream;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object emit(Object value, Continuation completion) {
        // A continuation of this collector's own kind with the sign bit set is a resumption: the
        // downstream emit has finished and its result is in the continuation.
        Object resumedResult = null;
        boolean resumed = false;
        Continuation continuation;
        switch (this.kind) {
            case 0: {
                InstalledEmitContinuation c = completion instanceof InstalledEmitContinuation
                        && ((InstalledEmitContinuation) completion).flow == this
                        && (((InstalledEmitContinuation) completion).label & Integer.MIN_VALUE) != 0
                        ? (InstalledEmitContinuation) completion : null;
                if (c != null) {
                    c.label -= Integer.MIN_VALUE;
                    resumed = true;
                    resumedResult = c.result;
                    continuation = c;
                } else {
                    c = new InstalledEmitContinuation(this, completion);
                    c.label = 1;
                    continuation = c;
                }
                break;
            }
            case 1: {
                AvailableEmitContinuation c = completion instanceof AvailableEmitContinuation
                        && ((AvailableEmitContinuation) completion).flow == this
                        && (((AvailableEmitContinuation) completion).label & Integer.MIN_VALUE) != 0
                        ? (AvailableEmitContinuation) completion : null;
                if (c != null) {
                    c.label -= Integer.MIN_VALUE;
                    resumed = true;
                    resumedResult = c.result;
                    continuation = c;
                } else {
                    c = new AvailableEmitContinuation(this, completion);
                    c.label = 1;
                    continuation = c;
                }
                break;
            }
            case 2: {
                Installed2dEmitContinuation c = completion instanceof Installed2dEmitContinuation
                        && ((Installed2dEmitContinuation) completion).flow == this
                        && (((Installed2dEmitContinuation) completion).label & Integer.MIN_VALUE) != 0
                        ? (Installed2dEmitContinuation) completion : null;
                if (c != null) {
                    c.label -= Integer.MIN_VALUE;
                    resumed = true;
                    resumedResult = c.result;
                    continuation = c;
                } else {
                    c = new Installed2dEmitContinuation(this, completion);
                    c.label = 1;
                    continuation = c;
                }
                break;
            }
            default: {
                Available2dEmitContinuation c = completion instanceof Available2dEmitContinuation
                        && ((Available2dEmitContinuation) completion).flow == this
                        && (((Available2dEmitContinuation) completion).label & Integer.MIN_VALUE) != 0
                        ? (Available2dEmitContinuation) completion : null;
                if (c != null) {
                    c.label -= Integer.MIN_VALUE;
                    resumed = true;
                    resumedResult = c.result;
                    continuation = c;
                } else {
                    c = new Available2dEmitContinuation(this, completion);
                    c.label = 1;
                    continuation = c;
                }
                break;
            }
        }
        if (resumed) {
            ResultKt.throwOnFailure(resumedResult);
            return Unit.INSTANCE;
        }
        List items = (List) value;
        ArrayList localized = new ArrayList(items.size());
        for (Object item : items) {
            localized.add(this.owner.localizeAppInfo((AppInfo) item));
        }
        Object result = this.downstream.emit(localized, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
