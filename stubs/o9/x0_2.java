// Stand-in for kotlin.io.CloseableKt.closeFinally under a minified name in the R8 package o9: hands on
// to the real function.
package o9;

import java.io.Closeable;

public final class x0_2 {
    private x0_2() {
    }

    public static void d(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
