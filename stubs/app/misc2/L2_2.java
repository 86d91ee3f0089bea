// Stand-in for kotlin.ExceptionsKt under an R8-style name: a(e, other) is addSuppressed, handed on to
// the Kotlin standard library.
package app.misc2;

public final class L2_2 {
    private L2_2() {}

    public static void a(Throwable exception, Throwable suppressed) {
        kotlin.ExceptionsKt.addSuppressed(exception, suppressed);
    }
}
