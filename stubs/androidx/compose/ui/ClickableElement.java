// Stand-in for androidx.compose.foundation.ClickableElement (plain stand-in runtime, issue 5): the
// modifier element Modifier.clickable adds; the ComposeView host makes its view call onClick.
package androidx.compose.ui;

import kotlin.jvm.functions.Function0;

public class ClickableElement implements J0.o {
    public final boolean enabled;
    public final Function0 onClick;

    public ClickableElement(boolean enabled, Function0 onClick) {
        this.enabled = enabled;
        this.onClick = onClick;
    }
}
