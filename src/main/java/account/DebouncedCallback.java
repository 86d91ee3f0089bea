package account;

import androidx.compose.runtime.DisposableEffectResult;

import app.zalvalix.ui.Debouncer;

import java.util.ArrayList;

/**
 * Cleanup of a Debouncer's DisposableEffect: when the effect leaves the composition, every job still
 * waiting in the debouncer is cancelled and forgotten, so no debounced action runs for a screen that
 * is gone. The id is the merged-lambda selector its caller passes (2, the dispose body).
 */
public final class DebouncedCallback implements DisposableEffectResult {
    public final Debouncer debouncer;
    public final int id;

    public DebouncedCallback(Debouncer debouncer, int id) {
        this.debouncer = debouncer;
        this.id = id;
    }

    @Override
    public final void dispose() {
        // A copy, since a cancelled job's completion callback may remove its own entry.
        for (Object job : new ArrayList<>(debouncer.pendingJobs.values())) {
            ((ye.a0_2) job).b(null);
        }
        debouncer.pendingJobs.clear();
    }
}
