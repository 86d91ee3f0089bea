package app.account.ui;

import androidx.activity.OnBackPressedCallback;
import androidx.compose.runtime.DisposableEffectResult;

/**
 * Cleanup returned from the back-handler DisposableEffects: kinds 3 (BackHandler) and 4
 * (PredictiveBackHandler) both hold the OnBackPressedCallback that the effect added to the
 * dispatcher, and dispose takes it off again.
 */
public final class RemoveHandle implements DisposableEffectResult {
    public final int kind;
    public final Object target;

    public RemoveHandle(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 3:
            case 4:
                ((OnBackPressedCallback) this.target).remove();
                return;
            default:
                throw new IllegalStateException("Unknown remove handle kind " + this.kind);
        }
    }
}
