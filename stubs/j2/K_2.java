// Stand-in for androidx.core.view.ViewCompat statics under their minified name (R8): hands on to the real class.
package j2;

import android.view.View;
import androidx.core.view.ViewCompat;

public final class K_2 {
    public static float g(View view) { return ViewCompat.getZ(view); }

    public static void l(View view, androidx.core.view.OnApplyWindowInsetsListener listener) { ViewCompat.setOnApplyWindowInsetsListener(view, listener); }
}
