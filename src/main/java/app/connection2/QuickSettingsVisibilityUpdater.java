/*
 * Switches QuickSettingsActivity between two panes when a TouchRequest arrives. Type 110 shows the
 * constraint layout and hides the linear layout, type 111 does the reverse, and every other type
 * leaves both views untouched. create keeps the request, and invoke runs the fresh instance at
 * once and returns Unit.
 */
package app.connection2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import bindings.ActivityBinding;
import cn.taltenex.mercury.connectivity.TouchRequest;
import cn.taltenex.mercury.main.QuickSettingsActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.misc2.N2_2;

// 根据触控请求类型显示/隐藏视图
public final class QuickSettingsVisibilityUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object request;
    public final QuickSettingsActivity activity;

    public QuickSettingsVisibilityUpdater(QuickSettingsActivity quickSettingsActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = quickSettingsActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        QuickSettingsVisibilityUpdater updater = new QuickSettingsVisibilityUpdater(this.activity, continuation);
        // invokeSuspend reads the request from this field, so it is set only on instances built by
        // create.
        updater.request = obj;
        return updater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        QuickSettingsVisibilityUpdater updater = (QuickSettingsVisibilityUpdater) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(obj);
        // A request that is not a TouchRequest throws ClassCastException here.
        int type = ((TouchRequest) this.request).getType();
        QuickSettingsActivity activity = this.activity;
        // For example, type 110 gives constraint VISIBLE and linear GONE, 111 gives constraint
        // GONE and linear VISIBLE, and 112 changes nothing. After either handled type, exactly one
        // of the two views is visible.
        if (type != 110) {
            if (type == 111) {
                // binding must be initialised before a request arrives, or this throws instead of
                // updating.
                ActivityBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ConstraintLayout) binding.constraintLayout).setVisibility(View.GONE);
                // binding is read and checked again for the second view rather than reused from
                // the first read.
                ActivityBinding binding2 = activity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((LinearLayout) binding2.linearLayout).setVisibility(View.VISIBLE);
            }
        } else {
            // The same requirement as in the 111 branch applies here: a missing binding throws
            // UninitializedPropertyAccessException, and neither view changes.
            ActivityBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ConstraintLayout) binding.constraintLayout).setVisibility(View.VISIBLE);
            ActivityBinding binding2 = activity.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((LinearLayout) binding2.linearLayout).setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
