// Stand-in for the Compose foundation helpers of a request holder under an invented name (plain stand-in runtime):
// remember(composer) keeps one ActionHolder in the composition; apply(modifier, holder) ties it to a
// modifier, which this runtime leaves as it is.
package misc;

import components.ActionHolder;

public final class SimpleStateHelper {
    private SimpleStateHelper() {}

    public static ActionHolder remember(Object composer) {
        x0.p_2 c = (x0.p_2) composer;
        Object v = c.K();
        if (v == x0.p_2.EMPTY) {
            v = new ActionHolder();
            c.e0(v);
        }
        return (ActionHolder) v;
    }

    public static J0.o apply(Object modifier, ActionHolder holder) {
        return (J0.o) modifier;
    }
}
