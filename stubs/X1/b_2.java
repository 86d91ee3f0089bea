// Stand-in for androidx.core.content.ContextCompat under its minified name (R8): a = checkSelfPermission.
package X1;

import android.content.Context;
import androidx.core.content.ContextCompat;

public final class b_2 {
    private b_2() {
    }

    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
