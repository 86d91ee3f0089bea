/*
 * Click handler that steps the fragment's voice mode and asks GeneralStatusRepository to apply it
 * through toggleWhisperMode. Until the next status arrives, it shows a spinner in place of the
 * voice icon.
 */
package app.glasses;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import cn.taltenex.mercury.connectivity.GeneralStatusRepository;
import cn.taltenex.mercury.main.glasses.X2GlassesFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Cycles the voice mode (0..2) and shows the progress indicator until the next status arrives.
 */
public final class VoiceModeClickListener extends Lambda implements Function1 {
    public final X2GlassesFragment fragment;

    public VoiceModeClickListener(X2GlassesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        X2GlassesFragment fragment = this.fragment;
        // firstShow acts as a one-click latch: once cleared, further clicks are ignored until
        // GeneralStatusUpdateCoroutine sets it again on the next status.
        if (fragment.firstShow) {
            fragment.firstShow = false;
            // Wraps after 2, so 1 goes to 2 and 2 goes to 0.
            if (++fragment.lastSeekMode > 2) {
                fragment.lastSeekMode = 0;
            }
            ((ImageView) fragment.binding.imgVoice).setVisibility(View.INVISIBLE);
            ((ProgressBar) fragment.binding.progressBar).setVisibility(View.VISIBLE);
            fragment.getViewModel();
            int mode = fragment.lastSeekMode;
            GeneralStatusRepository.INSTANCE.toggleWhisperMode(mode);
        }
        return Unit.INSTANCE;
    }
}
