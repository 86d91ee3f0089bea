/*
 * Coroutine block that updates the ROM update row of the glasses settings screen for each
 * RomUpdateModel it receives. invoke makes a copy that holds the model through create and runs it
 * at once, returning Unit without suspending. A model with a VERSION bean shows the
 * update-available text and the separator, and a model without one clears the text and hides the
 * separator.
 */
package app.mars.settings;

import android.view.View;
import android.widget.TextView;

import cn.taltenex.mercury.main.mars.fota.data.RomUpdateModel;

import app.misc2.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import content.ContentBinding;
import app.relay.GlassesSettingsBinding;
import cn.taltenex.mercury.R;
import kotlin.Unit;

public final class RomUpdateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create; the model is read again in invokeSuspend by casting this field.
     */
    public Object romUpdate;
    public final GlassesSettingsFragment owner;

    public RomUpdateLambda(GlassesSettingsFragment owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        RomUpdateLambda it = new RomUpdateLambda(owner, completion);
        it.romUpdate = value;
        return it;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 is cast to RomUpdateModel here, so a value of any other type throws before the view
        // is touched.
        RomUpdateLambda lambda = (RomUpdateLambda) this.create((RomUpdateModel) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        RomUpdateModel value = (RomUpdateModel) romUpdate;
        GlassesSettingsFragment owner = this.owner;
        // The binding is checked before the model is read, so a missing binding throws
        // UninitializedPropertyAccessException even for a valid model.
        GlassesSettingsBinding binding = owner.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Only whether the bean is null decides the branch; none of its fields are read.
        RomUpdateModel.VERSIONBean versionBean = value.getVERSION();
        ContentBinding contentBinding = (ContentBinding) binding.contentBinding;
        if (versionBean != null) {
            ((TextView) contentBinding.label).setText(owner.getString(R.string.rom_update_available));
            contentBinding.separator.setVisibility(View.VISIBLE);
        } else {
            ((TextView) contentBinding.label).setText("");
            // INVISIBLE rather than GONE keeps the separator's space, so the row's layout stays
            // the same in both states.
            contentBinding.separator.setVisibility(View.INVISIBLE);
        }

        return Unit.INSTANCE;
    }
}
