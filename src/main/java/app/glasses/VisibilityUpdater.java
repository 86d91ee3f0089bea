/*
 * Suspend lambda that makes the GlassesFragment's right column visible whenever it receives true.
 * A false value leaves the column as it is, so this never hides it. create stores the unboxed flag
 * on a fresh instance before invokeSuspend reads it.
 */
package app.glasses;

import android.view.View;
import app.glasses.layout.SettingsBinding;

import cn.taltenex.mercury.main.glasses.GlassesFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class VisibilityUpdater extends SuspendLambda implements Function2<Boolean, Continuation<? super Unit>, Object> {
    public boolean visible;
    public final GlassesFragment this$0;

    public VisibilityUpdater(GlassesFragment glassesFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = glassesFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        VisibilityUpdater visibilityUpdater = new VisibilityUpdater(this.this$0, continuation);
        // Unboxing a null Boolean here throws before the body runs.
        visibilityUpdater.visible = ((Boolean) obj).booleanValue();
        return visibilityUpdater;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Boolean bool, Continuation<? super Unit> continuation) {
        return ((VisibilityUpdater) create(Boolean.valueOf(bool.booleanValue()), continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        if (this.visible) {
            SettingsBinding settingsBinding = this.this$0.binding;
            // binding must be non-null when true arrives, or checkNotNull throws.
            Intrinsics.checkNotNull(settingsBinding);
            settingsBinding.rightColumn.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}
