/*
 * Helpers for kotlin.Result values held as Object: throwOnFailure rethrows a Failure's exception
 * undeclared, and failure wraps a non-null exception.
 */
package app.misc2;

import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

public abstract class ResultKt {
    public static final void throwOnFailure(Object $this$throwOnFailure) {
        try {
            // A success value is its payload itself, so anything that is not a Failure returns
            // normally.
            if ($this$throwOnFailure instanceof Result.Failure) {
                throw ((Result.Failure) $this$throwOnFailure).exception;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final Result.Failure failure(Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        return new Result.Failure(exception);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
