// Stand-in for androidx.compose.ui.layout.MeasureScope (plain stand-in runtime): the scope a layout
// measures in; it knows the layout direction.
package androidx.compose.ui.layout;

import androidx.compose.ui.unit.LayoutDirection;

public interface MeasureScope {
    LayoutDirection getLayoutDirection();
}
