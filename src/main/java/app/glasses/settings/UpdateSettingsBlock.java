/*
 * Handles each GeneralSettings value sent to GlassesSettingsFragment. It logs the value with the
 * fragment's hash code and passes its language to Locale.forLanguageTag. Each value gets a fresh
 * instance that holds it in L$0, and the body finishes without suspending.
 */
package app.glasses.settings;

import androidx.fragment.app.Fragment;

import cn.taltenex.mercury.connectivity.GeneralSettingsRequest;

import java.util.Locale;

import app.misc2.ResultUtils;

import timber.log.Timber;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class UpdateSettingsBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The GeneralSettings being handled, set by create.
     */
    public Object L$0;
    public final GlassesSettingsFragment this$0;

    public UpdateSettingsBlock(GlassesSettingsFragment glassesSettingsFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = glassesSettingsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UpdateSettingsBlock updateSettingsBlock = new UpdateSettingsBlock(this.this$0, continuation);
        updateSettingsBlock.L$0 = obj;
        return updateSettingsBlock;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance per value keeps each emission separate. Its body runs at once with Unit
        // as the result, and Unit is returned.
        UpdateSettingsBlock updateSettingsBlock = (UpdateSettingsBlock) create((GeneralSettingsRequest.GeneralSettings) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        updateSettingsBlock.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        GeneralSettingsRequest.GeneralSettings generalSettings = (GeneralSettingsRequest.GeneralSettings) this.L$0;
        Fragment glassesSettingsFragment = this.this$0;
        // The hash code tells apart log lines from different fragment instances.
        Timber.d("updateSettings() -- " + glassesSettingsFragment.hashCode() + " --> " + generalSettings);
        Locale.forLanguageTag(generalSettings.getLanguage());
        return Unit.INSTANCE;
    }
}
