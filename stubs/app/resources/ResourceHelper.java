// Stand-in for Compose's ColorResourceHelper (androidx.compose.ui.res) under an invented name (plain
// stand-in runtime): read is getColor, the context's colour as a Compose Color value (argb << 32).
package app.resources;

import android.content.Context;

public final class ResourceHelper {
    public static final ResourceHelper INSTANCE = new ResourceHelper();

    private ResourceHelper() {
    }

    public final long read(Context context, int resId) {
        return ((long) context.getColor(resId) & 0xFFFFFFFFL) << 32;
    }
}
