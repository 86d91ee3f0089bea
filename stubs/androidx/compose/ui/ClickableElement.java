// Stand-in for androidx.compose.foundation.ClickableElement (plain stand-in runtime): the
// modifier element Modifier.clickable adds; the ComposeView host makes its view call onClick (and onLongClick,
// Modifier.combinedClickable's, on a long tap).
package androidx.compose.ui;

import kotlin.jvm.functions.Function0;

public class ClickableElement implements J0.o {
    public final boolean enabled;
    public final Function0 onClick;
    public final Function0 onLongClick;

    public ClickableElement(boolean enabled, Function0 onClick) {
        this(enabled, onClick, null);
    }

    public ClickableElement(boolean enabled, Function0 onClick, Function0 onLongClick) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }
}
