// Stand-in for the navigation host's default transitions under their minified holder name (R8): the
// EnterTransition/ExitTransition values (Y.X_2) a NavHost's transition lambdas return, in the order the NavHost
// takes them: a = enter, b = exit, c = pop enter, d = pop exit. They are the same objects as app.ui3.NavTransitions,
// which the stand-in NavHost (p9.z_2) uses without animating.
package p5;

public final class b_2 {
    private b_2() {
    }

    public static final Y.X_2 a = app.ui3.NavTransitions.ENTER;
    public static final Y.X_2 b = app.ui3.NavTransitions.EXIT;
    public static final Y.X_2 c = app.ui3.NavTransitions.POP_ENTER;
    public static final Y.X_2 d = app.ui3.NavTransitions.POP_EXIT;
}
