/*
 * Click callback taking the clicked View: it advances the fragment's previousMode by one, redraws
 * the whisper mode, then passes the new mode to GeneralStatusRepository.
 */
package app.glasses;

import android.view.View;

import cn.taltenex.mercury.connectivity.GeneralStatusRepository;
import cn.taltenex.mercury.main.glasses.GlassesFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WhisperModeClickHandler extends Lambda implements Function1 {
    public final GlassesFragment fragment;

    public WhisperModeClickHandler(GlassesFragment glassesFragment) {
        super(1);
        this.fragment = glassesFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        final GlassesFragment glassesFragment = this.fragment;
        // The UI refresh runs before the repository call, and both see the value after the
        // increment.
        glassesFragment.previousMode++;
        glassesFragment.refreshWhisperMode();
        int mode = glassesFragment.previousMode;
        GeneralStatusRepository.INSTANCE.toggleWhisperMode(mode);
        return Unit.INSTANCE;
    }
}
