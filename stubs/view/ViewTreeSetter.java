// Stand-in for Compose's AbstractComposeView.setParentCompositionContext under an invented name (plain stand-in
// runtime): set(view, parent); the stand-in host composes on its own, so a null parent changes nothing.
package view;

import androidx.compose.ui.platform.ComposeView;

public final class ViewTreeSetter {
    private ViewTreeSetter() {
    }

    public static void set(ComposeView view, Object parent) {
    }
}
