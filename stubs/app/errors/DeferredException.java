// Stand-in for media3's Loader.UnexpectedLoaderException / deferred load error under an invented name.
package app.errors;

public class DeferredException extends java.io.IOException {
    public DeferredException(Throwable cause) {
        super(cause);
    }
}
