/*
 * View model with two flows built the same way from GeneralStatusRepository's general status,
 * differing only in the selector, 2 or 3, given to WrappedFlow. Volume writes bypass both flows
 * and go straight to the repository.
 */
package app.glasses.ui;

import Be.D0_2;
import Be.M0_2;
import Be.U0_2;

import app.glasses.settings.WrappedFlow;

import cn.taltenex.mercury.connectivity.GeneralStatusRepository;

public final class VolumeViewModel extends androidx.lifecycle.ViewModel {
    public final D0_2 primaryVolumeFlow;
    public final D0_2 secondaryVolumeFlow;

    public VolumeViewModel() {
        Be.a0_2 pf = createGeneralStatusFlow();
        this.primaryVolumeFlow = Be.H_2.B(Be.H_2.n(Be.H_2.k(new WrappedFlow(pf, 2), 1000L)),
                androidx.lifecycle.f0_2.k(this), M0_2.a(2, 5000L), null);

        Be.a0_2 pf2 = createGeneralStatusFlow();
        this.secondaryVolumeFlow = Be.H_2.B(Be.H_2.n(Be.H_2.k(new WrappedFlow(pf2, 3), 1000L)),
                androidx.lifecycle.f0_2.k(this), M0_2.a(2, 5000L), null);
    }

    /**
     * Static, so it needs no view-model instance: it writes level i2 under key i directly to
     * GeneralStatusRepository.
     */
    public static void applyVolume(final int i, final int i2) {
        GeneralStatusRepository.INSTANCE.setVolume(i, i2);
    }

    public final Be.a0_2 createGeneralStatusFlow() {
        // Each call wraps the same repository StateFlow in a new Be.a0_2, so both flows in the
        // constructor read one shared source.
        kotlinx.coroutines.flow.StateFlow statusFlow = GeneralStatusRepository.INSTANCE.getGeneralStatus();
        return new Be.a0_2(statusFlow, 2);
    }
}
