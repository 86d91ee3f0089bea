package app.account.tasks;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

/**
 * LaunchedEffect block of BirthdayPickerScreens.wheelPicker, keyed on the list state: runs
 * collectFlowJob (CollectFlowJob.kt), which watches the list's scrolling and, through
 * ScrollToPageCollector, snaps onto the centred entry and reports it to onSelected.
 */
public final class PickerSnapEffect extends SuspendLambda implements me.e_2<Object, Object, Object> {
    public final g0.x_2 listState;
    public final ArrayList paddedItems;
    public final De.c_2 scope;
    public final Function1 onSelected;
    public final List items;
    private int label;

    public PickerSnapEffect(g0.x_2 listState, ArrayList paddedItems, De.c_2 scope, Function1 onSelected, List items,
            Continuation continuation) {
        super(2, continuation);
        this.listState = listState;
        this.paddedItems = paddedItems;
        this.scope = scope;
        this.onSelected = onSelected;
        this.items = items;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PickerSnapEffect(listState, paddedItems, scope, onSelected, items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PickerSnapEffect) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                label = 1;
                if (CollectFlowJobKt.collectFlowJob(listState, paddedItems, scope, onSelected, items, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
