/*
 * Suspend block that receives a page number and shows the fragment at that position in
 * MarsNoviceGuideActivity's container. The list is chosen by the view model's source: primaryItems
 * when it equals NoviceGuide, and secondaryItems otherwise, including when source is null. The
 * chosen fragment goes to a new a_2 built on the support fragment manager through e with
 * R.id.container, and then i(true, true) is called. The body finishes in one step without
 * suspending.
 */
package mars.noviceguide.coroutines;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

import app.misc2.ResultKt;
import cn.taltenex.mercury.R;

import cn.taltenex.mercury.main.mars.noviceguide.MarsNoviceGuideActivity;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class SwitchGuidePageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Page index taken from the Number passed to create. Any Number is truncated to int; for
     * example, 1.9 becomes 1.
     */
    public int page;
    public final MarsNoviceGuideActivity activity;

    public SwitchGuidePageCoroutine(MarsNoviceGuideActivity marsNoviceGuideActivity, Continuation continuation) {
        super(2, continuation);
        activity = marsNoviceGuideActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SwitchGuidePageCoroutine switchGuidePageCoroutine = new SwitchGuidePageCoroutine(this.activity, continuation);
        switchGuidePageCoroutine.page = ((Number) obj).intValue();
        return switchGuidePageCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke first unboxes and reboxes the argument as an Integer, so create always sees an
        // Integer.
        return ((SwitchGuidePageCoroutine) create(Integer.valueOf(((Number) obj).intValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int i = page;
        MarsNoviceGuideActivity marsNoviceGuideActivity = this.activity;
        int i2 = MarsNoviceGuideActivity.defaultValue;
        // Intrinsics.areEqual compares with equals and tolerates null, so a null source selects
        // secondaryItems rather than throwing.
        List list = Intrinsics.areEqual(marsNoviceGuideActivity.getViewModel().source, "NoviceGuide") ? marsNoviceGuideActivity.primaryItems : marsNoviceGuideActivity.secondaryItems;
        // Both branches run the same steps, so page 0 and later pages are handled alike.
        if (i == 0) {
            // list.get throws IndexOutOfBoundsException for a page below 0 or at or beyond the
            // list size, before any transaction is built.
            Fragment fragment = (Fragment) list.get(i);
            FragmentManager supportFragmentManager = marsNoviceGuideActivity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
            // A fresh a_2 is made for each switch, and nothing carries over from one page to the
            // next.
            androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(supportFragmentManager);
            transaction.e(R.id.container, fragment, null);
            transaction.i(true, true);
        } else {
            Fragment fragment = (Fragment) list.get(i);
            FragmentManager supportFragmentManager = marsNoviceGuideActivity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
            androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(supportFragmentManager);
            transaction.e(R.id.container, fragment, null);
            transaction.i(true, true);
        }
        return Unit.INSTANCE;
    }
}
