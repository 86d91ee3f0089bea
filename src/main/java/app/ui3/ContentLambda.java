package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * The animated-visibility content of the sheet overlays: kind 0 is slideInOverlay's, kind 1
 * dismissibleOverlay's. Both compose the overlay's own content inside the animation scope.
 */
public final class ContentLambda extends Lambda implements Function3 {
    public final F0.c_2 content;
    public final int kind;

    public ContentLambda(F0.c_2 content, int kind) {
        super(3);
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object animatedVisibilityScope, Object composer, Object changed) {
        ((Number) changed).intValue();
        // The overlay's content is itself a scope lambda (scope, composer, changed).
        this.content.invoke(animatedVisibilityScope, composer, Integer.valueOf(0));
        return Unit.INSTANCE;
    }
}
