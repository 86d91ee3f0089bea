/*
 * Adds one ListItemContent row per entry of items to a lazy column scope. Each row receives the
 * same items, row height and selected index.
 */
package app.account.tasks;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ListItemsColumnContent extends Lambda implements Function1 {
    public final ArrayList items;
    public final float itemHeight;
    public final int selectedIndex;

    public ListItemsColumnContent(ArrayList items, float itemHeight, int selectedIndex) {
        super(1);
        this.items = items;
        this.itemHeight = itemHeight;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        g0.q_2 scope = (g0.q_2) scopeArg;
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        ArrayList items = this.items;
        // The full size is used, so null padding entries get rows too.
        int size = items.size();
        ListItemContent itemContent = new ListItemContent(items, itemHeight, this.selectedIndex);
        F0.c_2 composable = new F0.c_2(itemContent, 1044813810, true);
        g0.m_2 contentType = g0.m_2.c;
        ((g0.g_2) scope).m(size, null, contentType, composable);
        return Unit.INSTANCE;
    }
}
