// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.view;

public class ContentCaptureHelper {
    public ContentCaptureHelper() {}
    public static void setImportantForContentCapture(Object p0, int p1) { }
}
