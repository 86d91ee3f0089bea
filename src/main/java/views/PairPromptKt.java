package views;

import app.ui3.ComposeButtonsKt;

/**
 * The first pair screen (compose.screens.ScreenLambda kind 8, state Default): asks to go on with
 * pairing. onCancel leaves (the activity's finish), onAllow goes on (the activity's permission
 * request). The buttons carry the platform's cancel and OK labels.
 */
public final class PairPromptKt {
    private PairPromptKt() {
    }

    public static void PairPrompt(Object onCancel, Object onAllow, Object composer, int changed) {
        x0.p_2 composerImpl = (x0.p_2) composer;
        composerImpl.V(-1520472651);
        ComposeButtonsKt.Button(onAllow, null, app.misc.X3_2.c(composer, android.R.string.ok), true, false, null, composer, 0, 0x22);
        ComposeButtonsKt.Button(onCancel, null, app.misc.X3_2.c(composer, android.R.string.cancel), true, true, null, composer, 0, 0x22);
        composerImpl.p(false);
    }
}
