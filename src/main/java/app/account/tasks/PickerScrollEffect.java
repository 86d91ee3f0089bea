package app.account.tasks;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * LaunchedEffect block of BirthdayPickerScreens.wheelPicker, keyed on the selected index: runs
 * scrollToItemJob (ScrollToItemJob.kt), which scrolls the padded list so the selected entry sits in
 * the centre row of the picker.
 */
public final class PickerScrollEffect extends SuspendLambda implements me.e_2<Object, Object, Object> {
    public final C1.b_2 density;
    public final float itemHeight;
    public final float pickerHeight;
    public final g0.x_2 listState;
    public final int selectedIndex;
    private int label;

    public PickerScrollEffect(C1.b_2 density, float itemHeight, float pickerHeight, g0.x_2 listState, int selectedIndex,
            Continuation continuation) {
        super(2, continuation);
        this.density = density;
        this.itemHeight = itemHeight;
        this.pickerHeight = pickerHeight;
        this.listState = listState;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PickerScrollEffect(density, itemHeight, pickerHeight, listState, selectedIndex, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PickerScrollEffect) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                label = 1;
                // The picker area is the container, one row the item.
                if (ScrollToItemJobKt.scrollToItemJob(density, pickerHeight, itemHeight, listState, selectedIndex,
                        this) == suspended) {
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
