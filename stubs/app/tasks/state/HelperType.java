// Stand-in for androidx.constraintlayout.core.state.State.Helper under an invented name (ConstraintLayout-compose
// helpers, plain stand-in): the helper kinds in the library's declaration order, which LayoutState's
// createHelper switches on by ordinal.
package app.tasks.state;

public enum HelperType {
    HORIZONTAL_CHAIN,
    VERTICAL_CHAIN,
    ALIGN_HORIZONTALLY,
    ALIGN_VERTICALLY,
    BARRIER,
    LAYER,
    HORIZONTAL_FLOW,
    VERTICAL_FLOW,
    GRID,
    ROW,
    COLUMN,
    FLOW
}
