// Stand-in for webview_flutter's generated pigeon helper (wrapError, io.flutter.plugins.webviewflutter) under an
// R8 name in an invented package: the reply list a Flutter channel gets for a thrown error.
package app.misc;

import java.util.Arrays;
import java.util.List;

public final class R3_2 {
    private R3_2() {
    }

    public static List<Object> c(Throwable exception) {
        if (exception instanceof ld.a_2) {
            ld.a_2 error = (ld.a_2) exception;
            return Arrays.asList(error.code, error.getMessage(), error.details);
        }
        return Arrays.asList(exception.getClass().getSimpleName(), exception.toString(),
                "Cause: " + exception.getCause() + ", Stacktrace: " + android.util.Log.getStackTraceString(exception));
    }
}
