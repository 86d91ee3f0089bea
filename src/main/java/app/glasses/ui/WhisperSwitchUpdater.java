/*
 * Suspend lambda run for each emitted int that brings the whisper-mode switch on
 * DeviceSettingsFragment in line with GeneralStatusRepository. The emitted number is boxed and
 * passed to create but never read, so the switch state always comes from the repository. invoke
 * builds a fresh copy through create and runs its body at once, without suspending.
 */
package app.glasses.ui;

import androidx.appcompat.widget.SwitchCompat;

import app.query.SwitchRowBinding;
import app.relay.Tracker;

import cn.taltenex.mercury.connectivity.GeneralStatusRepository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.misc2.N2_2;

public final class WhisperSwitchUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DeviceSettingsFragment fragment;

    public WhisperSwitchUpdater(DeviceSettingsFragment deviceSettingsFragment, Continuation continuation) {
        super(2, continuation);

        this.fragment = deviceSettingsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each copy is bound to the same fragment; the continuation changes per run.
        return new WhisperSwitchUpdater(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        Continuation continuation = (Continuation) obj2;

        WhisperSwitchUpdater whisperSwitchUpdater = (WhisperSwitchUpdater) create(Integer.valueOf(intValue), continuation);
        Unit unit = Unit.INSTANCE;
        // The body runs synchronously here, and invoke returns Unit whatever invokeSuspend
        // returns.
        whisperSwitchUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        N2_2.b(obj);

        DeviceSettingsFragment deviceSettingsFragment = this.fragment;
        Tracker device = deviceSettingsFragment.binding;

        // The fragment's binding must be set before the first emission, or this throws.
        if (device == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");

            throw null;
        } else {
            SwitchCompat switchCompat = (SwitchCompat) ((SwitchRowBinding) device.switchRow).switchView;

            // Reading the lazy view model makes sure it is created.
            VolumeViewModel volumeViewModel = (VolumeViewModel) deviceSettingsFragment.viewModel.getValue();
            // The checked state is read from the repository at this moment, not taken from the
            // collected value.
            switchCompat.setChecked(GeneralStatusRepository.INSTANCE.isWhisperModeOn());
            return Unit.INSTANCE;
        }
    }
}
