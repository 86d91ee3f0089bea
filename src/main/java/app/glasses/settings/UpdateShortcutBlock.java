/*
 * Receives each Shortcuts value for GlassesSettingsFragment and only logs it, tagged with the
 * fragment's hash code so lines from different fragment instances can be told apart. As in the
 * sibling blocks, each value gets a fresh instance that holds it in L$0, and the body runs without
 * suspending.
 */
package app.glasses.settings;

import androidx.fragment.app.Fragment;

import cn.taltenex.mercury.connectivity.GeneralSettingsRepository;

import app.misc2.ResultUtils;

import timber.log.Timber;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class UpdateShortcutBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The Shortcuts value being logged, set by create.
     */
    public Object L$0;
    public final GlassesSettingsFragment this$0;

    public UpdateShortcutBlock(GlassesSettingsFragment glassesSettingsFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = glassesSettingsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UpdateShortcutBlock updateShortcutBlock = new UpdateShortcutBlock(this.this$0, continuation);
        updateShortcutBlock.L$0 = obj;
        return updateShortcutBlock;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke creates the instance for this value, runs its body straight away with Unit, and
        // always returns Unit.
        UpdateShortcutBlock updateShortcutBlock = (UpdateShortcutBlock) create((GeneralSettingsRepository.Shortcuts) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        updateShortcutBlock.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        GeneralSettingsRepository.Shortcuts shortcuts = (GeneralSettingsRepository.Shortcuts) this.L$0;
        Fragment glassesSettingsFragment = this.this$0;
        Timber.d("updateShortcut() -- " + glassesSettingsFragment.hashCode() + " --> " + shortcuts);
        return Unit.INSTANCE;
    }
}
