// Stand-in for androidx.core.os SdkExtensions lookup under its minified name (R8): the R extension version from the platform.
package j2;

import android.os.Build;

public final class e0_2 {
    public static int D() { return Build.VERSION.SDK_INT >= 30 ? android.os.ext.SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) : 0; }
}
