/*
 * A Kotlin suspend lambda that takes a new countdown list, submits it to the CountdownActivity's
 * adapter and switches the activity between its empty-state image and its RecyclerView. create
 * copies the activity into a fresh instance that holds the list in items. invoke builds that
 * instance and runs invokeSuspend at once, which finishes without suspending and returns Unit.
 */
package app.dispatch;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;


import app.binding.ActivityCountdownBinding;

import app.countdown.CountdownAdapter;

import cn.taltenex.mercury.remember.CountdownActivity;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import app.misc2.N2_2;

import kotlin.Unit;

public final class CountdownListUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CountdownActivity activity;
    /**
     * Set only by create. invokeSuspend casts it to List and calls isEmpty on it, so it must be a
     * non-null list.
     */
    public Object items;

    public CountdownListUpdater(CountdownActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CountdownListUpdater updater = new CountdownListUpdater(this.activity, continuation);
        updater.items = obj;
        return updater;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((CountdownListUpdater) create((List) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(obj);
        List list = (List) this.items;
        CountdownActivity countdownActivity = this.activity;
        CountdownAdapter adapter = countdownActivity.adapter;
        // adapter is checked outside the try block, so an unset adapter throws to the caller,
        // while an unset binding further down is caught and only logged.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // Submit the new list: direct update when either side is null, otherwise diff on the background executor.
        AsyncListDiffer differ = (AsyncListDiffer) adapter.differ;
        differ.submitList(list);
        // An empty list makes the state image VISIBLE and the list GONE; a list of 3 items makes
        // the image GONE and the list VISIBLE.
        boolean empty = list.isEmpty();
        try {
            ActivityCountdownBinding binding = countdownActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ImageView) binding.state).setVisibility(empty ? View.VISIBLE : View.GONE);
            ActivityCountdownBinding binding2 = countdownActivity.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((RecyclerView) binding2.extra).setVisibility(empty ? View.GONE : View.VISIBLE);
        } catch (Exception e) {
            Log.e("CountdownActivity", "更新空状态视图异常: " + e.getMessage(), e);
        }
        return Unit.INSTANCE;
    }
}
