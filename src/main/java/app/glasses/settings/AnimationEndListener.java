/*
 * Listens to a PAGImageView animation and, when the animation ends, moves a
 * GyroCalibrationFragment on to its next step. Only onAnimationEnd acts: it takes the lifecycle
 * scope of the fragment's view lifecycle owner and passes it, with a new
 * GyroStartAnimationCollector for the fragment, to ye.A_2.w. It then unregisters itself, so it
 * reacts at most once per registration. The other callbacks only check their argument.
 */
package app.glasses.settings;

import androidx.lifecycle.LifecycleOwner;

import org.libpag.PAGImageView;
import kotlin.jvm.internal.Intrinsics;

public final class AnimationEndListener implements PAGImageView.PAGImageViewListener {
    public final GyroCalibrationFragment fragment;

    public AnimationEndListener(GyroCalibrationFragment flowBridge) {
        this.fragment = flowBridge;
    }

    @Override // org.libpag.PAGImageView.PAGImageViewListener
    public final void onAnimationCancel(PAGImageView view) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override // org.libpag.PAGImageView.PAGImageViewListener
    public final void onAnimationEnd(PAGImageView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        GyroCalibrationFragment flowBridge = fragment;
        // getViewLifecycleOwner throws IllegalStateException when the fragment has no view, so
        // this relies on the animation ending while the view exists.
        LifecycleOwner viewLifecycleOwner = flowBridge.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        androidx.lifecycle.LifecycleCoroutineScope lifecycleScope = androidx.lifecycle.f0_2.i(viewLifecycleOwner);
        Fe.f_2 defaultDispatcher = ye.H_2.a;
        // Continue on the main dispatcher, then stop listening
        ye.A_2.w(lifecycleScope, De.p_2.a, null, new GyroStartAnimationCollector(flowBridge, null), 2);
        // Removing the listener only after scheduling means that a later replay of the same view
        // does not schedule the collector a second time.
        view.removeListener(this);
    }

    @Override // org.libpag.PAGImageView.PAGImageViewListener
    public final void onAnimationRepeat(PAGImageView view) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override // org.libpag.PAGImageView.PAGImageViewListener
    public final void onAnimationStart(PAGImageView view) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override // org.libpag.PAGImageView.PAGImageViewListener
    public final void onAnimationUpdate(PAGImageView view) {
    }
}
