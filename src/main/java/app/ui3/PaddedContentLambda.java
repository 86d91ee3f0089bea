package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import layouts.Spacers;

/**
 * The modal bottom sheet's column content: the caller's sheet content, then a spacer of bottomInset
 * (the navigation-bar height in dp) that keeps it clear of the navigation bar.
 */
public final class PaddedContentLambda extends Lambda implements Function3 {
    public final float bottomInset;
    public final F0.c_2 content;

    public PaddedContentLambda(float bottomInset, F0.c_2 content) {
        super(3);
        this.bottomInset = bottomInset;
        this.content = content;
    }

    @Override
    public final Object invoke(Object columnScope, Object composer, Object changed) {
        int flags = ((Number) changed).intValue();
        this.content.invoke(columnScope, composer, Integer.valueOf(flags & 14));
        Spacers.space(androidx.compose.foundation.layout.c_2.b(J0.l_2.a, this.bottomInset), composer);
        return Unit.INSTANCE;
    }
}
