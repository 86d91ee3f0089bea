/*
 * Updates the action-button row of GlassesSettingsFragment when a new ActionButton setting
 * arrives. It logs the value with the fragment's hash code, then maps the button's app name to a
 * localized label shown in the row's value text. Each value gets a fresh instance that holds it in
 * L$0, and the body runs to completion without suspending.
 */
package app.glasses.settings;

import cn.taltenex.mercury.connectivity.GeneralSettingsRepository;

import app.misc2.ResultUtils;

import app.relay.GlassesSettingsBinding;

import app.common.ContentBinding;

import timber.log.Timber;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import android.widget.TextView;
import cn.taltenex.mercury.R;

public final class UpdateActionButtonBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The ActionButton being shown, set by create.
     */
    public Object L$0;
    public final GlassesSettingsFragment this$0;

    public UpdateActionButtonBlock(GlassesSettingsFragment glassesSettingsFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = glassesSettingsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UpdateActionButtonBlock updateActionButtonBlock = new UpdateActionButtonBlock(this.this$0, continuation);
        updateActionButtonBlock.L$0 = obj;
        return updateActionButtonBlock;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh instance for each value and runs its body at once with Unit as the
        // result. The value it returns is always Unit.
        UpdateActionButtonBlock updateActionButtonBlock = (UpdateActionButtonBlock) create((GeneralSettingsRepository.ActionButton) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        updateActionButtonBlock.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        GeneralSettingsRepository.ActionButton actionButton = (GeneralSettingsRepository.ActionButton) this.L$0;
        GlassesSettingsFragment glassesSettingsFragment = this.this$0;
        // The hash code tells apart log lines from different fragment instances that receive the
        // same setting.
        Timber.d("updateActionButton() -- " + glassesSettingsFragment.hashCode() + " --> " + actionButton);
        // The literal is the receiver of equals, so a null app name matches no branch instead of
        // throwing. The four known names map to the notes, camera, translate and camera-pay
        // strings.
        if ("notes".equals(actionButton.getApp())) {
            GlassesSettingsBinding glassesSettingsBinding = this.this$0.binding;
            // binding is set by the fragment's view setup, and reading it before then throws an
            // uninitialized-property error.
            if (glassesSettingsBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView = (TextView) glassesSettingsBinding.actionButtonItem.valueText;
            textView.setText(this.this$0.getString(R.string.action_button_notes));
        } else if ("camera".equals(actionButton.getApp())) {
            GlassesSettingsBinding glassesSettingsBinding2 = this.this$0.binding;
            if (glassesSettingsBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView2 = (TextView) glassesSettingsBinding2.actionButtonItem.valueText;
            textView2.setText(this.this$0.getString(R.string.action_button_camera));
        } else if ("translate".equals(actionButton.getApp())) {
            GlassesSettingsBinding glassesSettingsBinding3 = this.this$0.binding;
            if (glassesSettingsBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView3 = (TextView) glassesSettingsBinding3.actionButtonItem.valueText;
            textView3.setText(this.this$0.getString(R.string.action_button_translate));
        } else if ("cameraAndAlipay".equals(actionButton.getApp())) {
            GlassesSettingsBinding glassesSettingsBinding4 = this.this$0.binding;
            if (glassesSettingsBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView4 = (TextView) glassesSettingsBinding4.actionButtonItem.valueText;
            textView4.setText(this.this$0.getString(R.string.action_button_camera_pay));
        }
        // Any other app name leaves the row's text as it was. For example, an unknown name
        // arriving after camera still shows the camera label.
        return Unit.INSTANCE;
    }
}
