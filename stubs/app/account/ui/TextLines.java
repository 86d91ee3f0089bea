// Stand-in for the DisposableEffect result of Compose's Popup (androidx.compose.ui.window) under an invented name
// (plain stand-in runtime): kind 1 takes the popup window (a PopupWindowLayout) away when the popup
// leaves the composition.
package app.account.ui;

import androidx.compose.runtime.DisposableEffectResult;

public class TextLines implements DisposableEffectResult {
    public final Object target;
    public final int kind;

    public TextLines(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        if (kind == 1) {
            ((PopupWindowLayout) target).dismiss();
        }
    }
}
