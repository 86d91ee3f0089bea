/*
 * Handles clicks that hide the camera icon, show the action panel, and send the next whisper mode
 * value to GeneralStatusRepository. The value comes from the fragment's retryCount, which rises by
 * one per click.
 */
package app.mars.glasses;

import android.view.View;

import cn.taltenex.mercury.connectivity.GeneralStatusRepository;
import cn.taltenex.mercury.main.mars.MarsGlassesFragment;

import app.glasses.layout.GlassesScreenBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class WhisperModeClickHandler extends Lambda implements Function1 {
    public final MarsGlassesFragment this$0;

    public WhisperModeClickHandler(MarsGlassesFragment marsGlassesFragment) {
        super(1);
        this.this$0 = marsGlassesFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        GlassesScreenBinding glassesScreenBinding = this.this$0.binding;
        // A null binding throws here, before any view is changed.
        Intrinsics.checkNotNull(glassesScreenBinding);
        glassesScreenBinding.cameraIcon.setVisibility(View.INVISIBLE);
        GlassesScreenBinding glassesScreenBinding2 = this.this$0.binding;
        Intrinsics.checkNotNull(glassesScreenBinding2);
        glassesScreenBinding2.actionPanel.setVisibility(View.VISIBLE);
        MarsGlassesFragment marsGlassesFragment = this.this$0;
        // Example: the first two clicks send 1 and 2. The third click makes the count 3 and sends
        // 0. Nothing here resets the count, so every later click also sends 0.
        marsGlassesFragment.retryCount = marsGlassesFragment.retryCount + 1;
        if (marsGlassesFragment.retryCount > 2) {
            marsGlassesFragment.getMarsGlassesViewModel();
            GeneralStatusRepository.INSTANCE.toggleMarsWhisperMode(0);
        } else {
            marsGlassesFragment.getMarsGlassesViewModel();
            GeneralStatusRepository.INSTANCE.toggleMarsWhisperMode(marsGlassesFragment.retryCount);
        }
        return Unit.INSTANCE;
    }
}
