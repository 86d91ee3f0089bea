// Stand-in for kotlin.ResultKt under a renamed name: alias of app.misc2.N2_2, plus createFailure.
package app.misc2;

public class ResultUtils extends N2_2 {
    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
