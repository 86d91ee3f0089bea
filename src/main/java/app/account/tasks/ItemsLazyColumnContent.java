/*
 * Fills a lazy column scope with one entry per list element. It gives the scope the element count,
 * a LazyListContent for content types, and a SecurityItemContent wrapped in F0.c_2 for each item's
 * body.
 */
package app.account.tasks;

import java.util.List;

import account.security.ui.LazyListContent;
import account.security.ui.SecurityItemContent;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ItemsLazyColumnContent extends Lambda implements Function1 {
    public final List items;

    public ItemsLazyColumnContent(List items) {
        super(1);
        this.items = items;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        g0.q_2 scope = (g0.q_2) scopeArg;
        // scope must be non-null and, for the call below, a g0.g_2, or the cast throws.
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        List items = this.items;
        int size = items.size();
        LazyListContent contentType = new LazyListContent(items, 4);
        // The same list is passed in both positions.
        SecurityItemContent itemContent = new SecurityItemContent(items, items, 1);
        F0.c_2 composable = new F0.c_2(itemContent, -1091073711, true);
        ((g0.g_2) scope).m(size, null, contentType, composable);
        return Unit.INSTANCE;
    }
}
