// Stand-in for ML Kit's MlKitException (com.google.mlkit.common.MlKitException) under its minified name (R8);
// ML Kit is not served.
package Ba;

public class a_2 extends Exception {
    public final int code;

    public a_2(String message, int code) {
        super(message);
        this.code = code;
    }
}
