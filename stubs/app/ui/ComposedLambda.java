// Stand-in for Compose foundation's text-selection magnifier modifier factory (an R8 merged composed-modifier
// lambda; the int is its id): the stand-in runtime has no platform magnifier, so the factory leaves the
// modifier as it is and keeps the magnifier centre and size callbacks for a host that can show one.
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ComposedLambda extends Lambda implements Function3 {
    public final Function0 center;
    public final Function1 onSizeChanged;
    public final int id;

    public ComposedLambda(Function0 center, Function1 onSizeChanged, int id) {
        super(3);
        this.center = center;
        this.onSizeChanged = onSizeChanged;
        this.id = id;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        return modifier;
    }
}
