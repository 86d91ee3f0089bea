/*
 * Coroutine body that takes an action-button setting, logs it, and writes the matching label into
 * the action-button row of a GlassesSettingsFragment2. invoke casts its first argument to
 * GeneralSettingsRepository.ActionButton and calls create, which copies the fragment into a fresh
 * instance and stores that value in scope. invokeSuspend then reads scope back on that new
 * instance, so create must run before invokeSuspend. The fragment's binding must already be set,
 * or the matching branch throws.
 */
package app.glasses.settings;

import android.widget.TextView;

import app.binding.GestureRowBinding;
import app.glasses.layout.VolumeFragmentBinding;
import timber.log.Timber;

import cn.taltenex.mercury.connectivity.GeneralSettingsRepository;

import app.misc2.N2_2;
import cn.taltenex.mercury.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ActionButtonUpdater extends fe.j_2 implements me.e_2<Object, Object, Object> {
    /**
     * Holds the ActionButton handed to create and is read back by invokeSuspend; it stays null on
     * an instance built only through the constructor.
     */
    public Object scope;
    public final GlassesSettingsFragment2 fragment;

    public ActionButtonUpdater(GlassesSettingsFragment2 glassesSettingsFragment2, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = glassesSettingsFragment2;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ActionButtonUpdater actionButtonUpdater = new ActionButtonUpdater(this.fragment, continuation);
        actionButtonUpdater.scope = obj;
        return actionButtonUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast throws ClassCastException unless the first argument is an ActionButton.
        // invokeSuspend runs on the new instance, not on this one, and invoke always returns Unit.
        ActionButtonUpdater actionButtonUpdater = (ActionButtonUpdater) create((GeneralSettingsRepository.ActionButton) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        actionButtonUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(obj);
        GeneralSettingsRepository.ActionButton actionButton = (GeneralSettingsRepository.ActionButton) this.scope;
        GlassesSettingsFragment2 glassesSettingsFragment2 = this.fragment;
        glassesSettingsFragment2.getClass();
        // The log line carries the fragment's hashCode, so updates from different fragment
        // instances can be told apart, for example "updateActionButton() -- 12345 --> " followed
        // by the button's string form.
        Timber.d("updateActionButton() -- " + glassesSettingsFragment2.hashCode() + " --> " + actionButton);
        // Show the label of the app bound to the action button; other apps leave it unchanged
        if ("notes".equals(actionButton.getApp())) {
            // binding is read afresh in each branch. If it is still null, an
            // UninitializedPropertyAccessException naming "binding" is thrown before any text is
            // set.
            VolumeFragmentBinding binding = glassesSettingsFragment2.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) binding.actionButtonRow.valueText).setText(glassesSettingsFragment2.getString(R.string.action_button_notes));
        } else if ("camera".equals(actionButton.getApp())) {
            VolumeFragmentBinding binding = glassesSettingsFragment2.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) binding.actionButtonRow.valueText).setText(glassesSettingsFragment2.getString(R.string.action_button_camera));
        } else if ("translate".equals(actionButton.getApp())) {
            VolumeFragmentBinding binding = glassesSettingsFragment2.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) binding.actionButtonRow.valueText).setText(glassesSettingsFragment2.getString(R.string.action_button_translate));
        }
        // Returns Unit whichever branch ran, including when getApp() returned null or a name
        // matching none of the three strings, since equals is called on the literal.
        return Unit.INSTANCE;
    }
}
