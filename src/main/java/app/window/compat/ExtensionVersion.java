/*
 * Reads the vendor API level of the androidx WindowManager extensions. It returns 0 when those
 * classes are absent or the call throws UnsupportedOperationException, and logs either case only
 * when ValidationConfig reports LOG mode.
 */
package app.window.compat;

import android.util.Log;

import androidx.window.extensions.WindowExtensionsProvider;

import kotlin.jvm.internal.Reflection;

public abstract class ExtensionVersion {

    public static final String TAG = Reflection.getOrCreateKotlinClass(ExtensionVersion.class).getSimpleName();

    public static int getVendorApiLevel() {
        try {
            // Missing extension classes show up as NoClassDefFoundError, which is an Error rather
            // than an Exception and so must be caught by name. An UnsupportedOperationException is
            // logged as a stub extension.
            return WindowExtensionsProvider.getWindowExtensions().getVendorApiLevel();
        } catch (NoClassDefFoundError e) {
            if (ValidationConfig.getMode() == ValidationMode.LOG) {
                Log.d(TAG, "Embedding extension version not found");
            }
            return 0;
        } catch (UnsupportedOperationException e2) {
            if (ValidationConfig.getMode() == ValidationMode.LOG) {
                Log.d(TAG, "Stub Extension");
            }
            return 0;
        }
    }

}
