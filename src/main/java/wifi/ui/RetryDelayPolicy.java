/*
 * Maps a list to a Long: 2000 when the list is empty and 0 otherwise, e.g. [] gives 2000 and a
 * one-element list gives 0. A null list fails the parameter check; one shared instance is kept in
 * instance.
 */
package wifi.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RetryDelayPolicy extends Lambda<Long> implements Function1<List<?>, Long> {
    public static final RetryDelayPolicy instance = new RetryDelayPolicy(1);

    public RetryDelayPolicy(int i) {
        super(i);
    }

    @Override
    public final Long invoke(List<?> list) {
        List<?> list2 = list;
        Intrinsics.checkNotNullParameter(list2, "it");
        return Long.valueOf(list2.isEmpty() ? 2000L : 0L);
    }
}
