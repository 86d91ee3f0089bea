// Stand-in for androidx.window.extensions.WindowExtensionsProvider (the device's window extensions, not served):
// this device has none, so asking for them fails as it does on a device without the vendor library.
package androidx.window.extensions;

public final class WindowExtensionsProvider {
    public interface WindowExtensions {
        int getVendorApiLevel();
    }

    public static WindowExtensions getWindowExtensions() {
        throw new UnsupportedOperationException("window extensions are not available");
    }
}
