// Stand-in for a Compose foundation composable under an invented name (plain stand-in runtime): the text
// field selection handle (isStartHandle, resolved text direction B1.h_2, selection manager q0.I_2), whose restart
// lambda R8 merged into app.zalvalix.ui.ComposableContentLambda (mode 2). This runtime draws no selection handles.
package app.misc;

public final class ToggleRow {
    private ToggleRow() {
    }

    public static void show(boolean isStartHandle, B1.h_2 direction, q0.I_2 manager, Object composer, int changed) {
    }
}
