// Stand-in for a library composable under an invented name (plain stand-in runtime) whose restart lambda
// R8 merged into app.zalvalix.ui.ComposableContentLambda (mode 1): (modifier, onClick, visible). Nothing in the app
// emits it, so this runtime draws nothing for it.
package app.misc;

public final class ActionButton {
    private ActionButton() {
    }

    public static void show(J0.o modifier, me.a_2 onClick, boolean visible, Object composer, int changed) {
    }
}
