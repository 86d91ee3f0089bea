// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.view;

public class ContentCaptureLookup {
    public ContentCaptureLookup() {}
    public static <T> T getContentCaptureSession(Object p0) { return null; }
}
