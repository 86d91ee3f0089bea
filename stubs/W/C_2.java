// Stand-in for androidx.collection.MutableScatterSet under its R8 name (plain stand-in runtime):
// a(element) adds.
package W;

import java.util.LinkedHashSet;

public class C_2 {
    public final LinkedHashSet<Object> elements = new LinkedHashSet<>();

    public C_2() {}

    public boolean a(Object element) {
        return elements.add(element);
    }
}
