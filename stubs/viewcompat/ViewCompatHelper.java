// Stand-in for androidx.core.view.ViewCompat's static view map (R8 kept its class init) under an invented name.
package viewcompat;

import java.util.WeakHashMap;

public final class ViewCompatHelper {
    public static final WeakHashMap viewMap = new WeakHashMap();
}
