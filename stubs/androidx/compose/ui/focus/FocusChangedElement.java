// Stand-in for androidx.compose.ui.focus.FocusChangedElement (plain stand-in runtime): the
// element Modifier.onFocusChanged adds; the ComposeView host calls onFocusChanged with a field's
// focus (an O0.v_2) each time the field gains or loses it.
package androidx.compose.ui.focus;

public class FocusChangedElement implements J0.o {
    public final kotlin.jvm.functions.Function1 onFocusChanged;

    public FocusChangedElement(kotlin.jvm.functions.Function1 onFocusChanged) {
        this.onFocusChanged = onFocusChanged;
    }
}
