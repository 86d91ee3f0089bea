package views;

import app.ui3.ComposeButtonsKt;

/**
 * The first pair screen (compose.screens.ScreenLambda kind 8, state Default): asks to go on with
 * pairing. onCancel leaves (the activity's finish), onAllow goes on (the activity's permission
 * request). Over the buttons, which carry the platform's OK and cancel labels, the prompt says what it asks for: its
 * title, the line on why the app needs the permissions, then one line each for Bluetooth and location.
 */
public final class PairPromptKt {
    private PairPromptKt() {
    }

    public static void PairPrompt(Object onCancel, Object onAllow, Object composer, int changed) {
        x0.p_2 composerImpl = (x0.p_2) composer;
        composerImpl.V(-1520472651);
        for (int words : new int[] {cn.taltenex.mercury.R.string.permission_dialog_title, cn.taltenex.mercury.R.string.permission_dialog_content,
                cn.taltenex.mercury.R.string.permission_bluetooth, cn.taltenex.mercury.R.string.permission_location}) {
            u0.A1_2.b(app.misc.X3_2.c(composer, words), J0.l_2.a, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131070);
        }
        ComposeButtonsKt.Button(onAllow, null, app.misc.X3_2.c(composer, android.R.string.ok), true, false, null, composer, 0, 0x22);
        ComposeButtonsKt.Button(onCancel, null, app.misc.X3_2.c(composer, android.R.string.cancel), true, true, null, composer, 0, 0x22);
        composerImpl.p(false);
    }
}
