/*
 * Function1 whose behaviour is chosen by caseIndex: some cases take an item index and others a
 * LazyListScope receiver. Each receiver case calls m on that scope with the list size, a fresh
 * LazyListContent for an index case, and row content from SecurityItemContent or MultiLambda over
 * the same list. As a result, the row count, the index lookups and the rows all read one list. The
 * index cases return null after their lookup.
 */
package account.security.ui;

import androidx.compose.foundation.lazy.LazyListScope;

import app.camera2.MultiLambda;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy list lambdas selected by caseIndex: content-type lambdas that look up the item and
 * return null, and LazyColumn bodies that add one item per list entry.
 */
public final class LazyListContent extends Lambda implements Function1 {
    /**
     * Receiver cases are 1, 8, 12 and every value not listed. Each one builds its index lambda
     * with a fixed partner: 1 with 0, 8 with 7, 12 with 11, and every other value with 13.
     */
    public final int caseIndex;
    public final List items;

    public LazyListContent(List list, int i) {
        super(1);
        this.caseIndex = i;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                // The lookup still runs, so an index outside the list throws
                // IndexOutOfBoundsException; the item itself is dropped and null is returned.
                this.items.get(((Number) obj).intValue());
                return null;
            case 1:
                LazyListScope LazyColumn = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
                List list = this.items;
                // The scope must be a g0.g_2, or this cast throws ClassCastException.
                g0.g_2 lazyListScopeImpl = (g0.g_2) LazyColumn;
                // items is passed as both lists of SecurityItemContent, so its last-row test uses
                // this same size. With five entries, m gets 5 and rows 0 to 3 draw a divider.
                lazyListScopeImpl.m(list.size(), null, new LazyListContent(list, 0), new F0.c_2(new SecurityItemContent(list, list, 0), -1091073711, true));
                return Unit.INSTANCE;
            case 2:
                this.items.get(((Number) obj).intValue());
                return null;
            case 3:
                this.items.get(((Number) obj).intValue());
                return null;
            case 4:
                this.items.get(((Number) obj).intValue());
                return null;
            case 5:
                this.items.get(((Number) obj).intValue());
                return null;
            case 6:
                this.items.get(((Number) obj).intValue());
                return null;
            case 7:
                this.items.get(((Number) obj).intValue());
                return null;
            case 8:
                LazyListScope LazyColumn2 = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(LazyColumn2, "$this$LazyColumn");
                List list2 = this.items;
                g0.g_2 lazyListScopeImpl2 = (g0.g_2) LazyColumn2;
                // Row layout 2 casts each entry to AnnotatedString, so every entry of this list
                // must be one.
                lazyListScopeImpl2.m(list2.size(), null, new LazyListContent(list2, 7), new F0.c_2(new SecurityItemContent(list2, list2, 2), -1091073711, true));
                return Unit.INSTANCE;
            case 9:
                this.items.get(((Number) obj).intValue());
                return null;
            case 10:
                this.items.get(((Number) obj).intValue());
                return null;
            case 11:
                this.items.get(((Number) obj).intValue());
                return null;
            case 12:
                LazyListScope LazyColumn3 = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(LazyColumn3, "$this$LazyColumn");
                List list3 = this.items;
                g0.g_2 lazyListScopeImpl3 = (g0.g_2) LazyColumn3;
                // Row layout 3 falls into the default branch of SecurityItemContent, which casts
                // each entry to String.
                lazyListScopeImpl3.m(list3.size(), null, new LazyListContent(list3, 11), new F0.c_2(new SecurityItemContent(list3, list3, 3), -1091073711, true));
                return Unit.INSTANCE;
            case 13:
                this.items.get(((Number) obj).intValue());
                return null;
            default:
                LazyListScope LazyColumn4 = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(LazyColumn4, "$this$LazyColumn");
                List list4 = this.items;
                g0.g_2 lazyListScopeImpl4 = (g0.g_2) LazyColumn4;
                // The only receiver case whose rows come from MultiLambda, under its own key
                // number.
                lazyListScopeImpl4.m(list4.size(), null, new LazyListContent(list4, 13), new F0.c_2(new MultiLambda(list4, 9), -632812321, true));
                return Unit.INSTANCE;
        }
    }
}
