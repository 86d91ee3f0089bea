/*
 * A shared, stateless function that turns a match result into an Integer by parsing the text
 * returned by group() on its field a.
 */
package app.glasses.ui2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GroupIntParser extends Lambda implements Function1 {
    public static final GroupIntParser INSTANCE = new GroupIntParser(1);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        we.d_2 result = (we.d_2) obj;
        Intrinsics.checkNotNullParameter(result, "it");
        String strGroup = result.a.group();
        Intrinsics.checkNotNullExpressionValue(strGroup, "group(...)");
        // parseInt throws NumberFormatException for text that is empty, not numeric, or outside
        // the int range.
        return Integer.valueOf(Integer.parseInt(strGroup));
    }

    public GroupIntParser(int arity) {
        super(arity);
    }
}
