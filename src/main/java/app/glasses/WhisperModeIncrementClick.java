/*
 * Click handler used while the reported voice mode is -1. It increments lastSeekMode and sends the
 * new value to GeneralStatusRepository.toggleWhisperMode.
 */
package app.glasses;

import cn.taltenex.mercury.connectivity.GeneralStatusRepository;
import cn.taltenex.mercury.main.glasses.X2GlassesFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Click handler for the voice mode layout while the voice mode is unavailable.
 */
public final class WhisperModeIncrementClick extends Lambda implements Function1 {
    public final X2GlassesFragment fragment;

    public WhisperModeIncrementClick(X2GlassesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        X2GlassesFragment fragment = this.fragment;
        // Unlike VoiceModeClickListener there is no wrap and no latch. Starting from the 0 set by
        // the status update, the first click sends 1 and each further click sends one more, until
        // the next status resets it.
        fragment.lastSeekMode++;
        fragment.getViewModel();
        int mode = fragment.lastSeekMode;
        GeneralStatusRepository.INSTANCE.toggleWhisperMode(mode);
        return Unit.INSTANCE;
    }
}
