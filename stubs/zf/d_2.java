// Stand-in for timber.log.Timber under its minified name (R8): a = the Forest, b/c = its planted-tree list and array;
// hands on to the real class.
package zf;

import java.util.ArrayList;
import timber.log.Timber;

public final class d_2 {
    public static final b_2 a = new b_2();

    // Timber's tree list; clearing it uproots the real Timber's trees as well.
    public static final ArrayList b = new ArrayList() {
        @Override
        public void clear() {
            super.clear();
            Timber.uprootAll();
        }
    };

    public static volatile c_2[] c = new c_2[0];

    public static void a(Throwable t) {
        Timber.e(t);
    }
}
