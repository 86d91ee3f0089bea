// Stand-in for kotlin.ResultKt under a minified name (R8): a = createFailure, b = throwOnFailure.
package app.misc2;

import kotlin.ResultKt;

public class N2_2 {
    public static Object a(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static void b(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
