// Stand-in for an R8-merged Compose singleton lambda class under its minified name (plain stand-in
// runtime): c is the empty content, which composes nothing.
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class E_2 implements Function2<Object, Object, Unit> {
    public static final E_2 c = new E_2();

    private E_2() {
    }

    @Override
    public Unit invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
