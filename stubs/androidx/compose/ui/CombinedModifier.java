// Stand-in for androidx.compose.ui.CombinedModifier (plain stand-in runtime): a modifier
// chain kept as a flat list of its elements.
package androidx.compose.ui;

import java.util.ArrayList;
import java.util.List;

public class CombinedModifier implements J0.Modifier {
    public final List<Object> elements = new ArrayList<>();

    /** The modifier as a J0.Modifier (wrapped when it is another kind of J0.o). */
    public static J0.Modifier of(Object a) {
        if (a instanceof J0.Modifier) return (J0.Modifier) a;
        CombinedModifier m = new CombinedModifier();
        m.add(a);
        return m;
    }

    public static J0.Modifier of(J0.o a, J0.o b) {
        CombinedModifier m = new CombinedModifier();
        m.add(a);
        m.add(b);
        return m;
    }

    private void add(Object x) {
        if (x == null || x instanceof J0.l_2) return;
        if (x instanceof CombinedModifier) elements.addAll(((CombinedModifier) x).elements);
        else elements.add(x);
    }

    /** Every element of a modifier, in order. */
    public static List<Object> flatten(Object modifier) {
        CombinedModifier m = new CombinedModifier();
        m.add(modifier);
        return m.elements;
    }
}
