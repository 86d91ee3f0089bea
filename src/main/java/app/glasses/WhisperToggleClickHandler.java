/*
 * Click callback that, only while the fragment's showTips flag is set, clears the flag, advances
 * previousMode through 0, 1, 2, swaps the tip image for sectionFour and sends the mode to
 * GeneralStatusRepository.
 */
package app.glasses;

import android.view.View;

import app.glasses.layout.SettingsBinding;
import cn.taltenex.mercury.connectivity.GeneralStatusRepository;
import cn.taltenex.mercury.main.glasses.GlassesFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WhisperToggleClickHandler extends Lambda implements Function1 {
    public final GlassesFragment fragment;

    public WhisperToggleClickHandler(GlassesFragment glassesFragment) {
        super(1);
        this.fragment = glassesFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        if (this.fragment.showTips) {
            // Clearing showTips first makes later clicks no-ops until something sets it again.
            this.fragment.showTips = false;
            this.fragment.previousMode++;
            // Wraps the mode: 2 becomes 3, which is reset to 0.
            if (this.fragment.previousMode > 2) {
                this.fragment.previousMode = 0;
            }
            SettingsBinding binding = this.fragment.binding;
            Intrinsics.checkNotNull((Object) binding);
            binding.imageSix.setVisibility(View.GONE);
            SettingsBinding binding2 = this.fragment.binding;
            Intrinsics.checkNotNull((Object) binding2);
            binding2.sectionFour.setVisibility(View.VISIBLE);
            // refreshWhisperMode runs after the views swap, and the repository gets the wrapped
            // value.
            this.fragment.refreshWhisperMode();
            int mode = this.fragment.previousMode;
            GeneralStatusRepository.INSTANCE.toggleWhisperMode(mode);
        }
        return Unit.INSTANCE;
    }
}
