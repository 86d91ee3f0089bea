/*
 * Throwable helpers: attaching a suppressed exception, with a reflective path when a stored level
 * is below 19, and rendering a stack trace as a string.
 */
package app.misc2;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

public abstract class ExceptionsKt {
    public static void addSuppressed(Throwable $this$addSuppressed, Throwable exception) {
        try {
            Intrinsics.checkNotNullParameter($this$addSuppressed, "<this>");
            Intrinsics.checkNotNullParameter(exception, "exception");
            // Adding an exception to itself is skipped without error, whereas
            // Throwable.addSuppressed would reject it.
            if ($this$addSuppressed != exception) {
                Integer sdkInt = ie.a_2.a;
                // Below 19, the Method held in he.a_2.a is invoked, and when it is null the
                // exception is dropped; a null sdkInt takes the direct call.
                if (sdkInt != null && sdkInt.intValue() < 19) {
                    Method method = he.a_2.a;
                    if (method != null) {
                        method.invoke($this$addSuppressed, exception);
                        return;
                    }
                    return;
                }
                $this$addSuppressed.addSuppressed(exception);
            }
        } catch (Throwable thrown) {
            // Any failure, including one raised by invoke, is rethrown as caught, without being
            // declared.
            throw sneakyThrow(thrown);
        }
    }

    public static String stackTraceToString(Exception $this$stackTraceToString) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        $this$stackTraceToString.printStackTrace(pw);
        // Flushing before toString makes sure everything printed is in sw.
        pw.flush();
        String string = sw.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
