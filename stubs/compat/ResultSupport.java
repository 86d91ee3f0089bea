// Stand-in for kotlin.ResultKt under a renamed name: throwOnFailure hands on to the real one.
package compat;

public final class ResultSupport {
    private ResultSupport() {}

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
