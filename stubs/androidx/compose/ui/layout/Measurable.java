// Stand-in for androidx.compose.ui.layout.Measurable (plain stand-in runtime): a child a layout
// measures; parentData is what its parent-data modifiers leave for the layout (null when none).
package androidx.compose.ui.layout;

public interface Measurable {
    default Object getParentData() {
        return null;
    }
}
