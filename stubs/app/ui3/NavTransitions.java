// Stand-in for the navigation host's transition values under an invented name (plain stand-in runtime):
// the EnterTransition and ExitTransition objects (Y.X_2) the NavHost transition lambdas return for entering,
// exiting, pop-entering and pop-exiting screens. The stand-in's NavHost (p9.z_2) switches screens without
// animating, so they carry no animation specs.
package app.ui3;

public final class NavTransitions {
    private NavTransitions() {
    }

    public static final Y.X_2 ENTER = new Y.X_2();
    public static final Y.X_2 EXIT = new Y.X_2();
    public static final Y.X_2 POP_ENTER = new Y.X_2();
    public static final Y.X_2 POP_EXIT = new Y.X_2();
}
