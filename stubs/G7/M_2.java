// Stand-in for com.blankj.utilcode.util.UtilsActivityLifecycleImpl under its minified name (R8): g is the
// instance, b its app-status listener list; adding or removing a listener hands on to the real
// AppUtils.registerAppStatusChangedListener / unregisterAppStatusChangedListener.
package G7;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;

import java.util.concurrent.CopyOnWriteArrayList;

public final class M_2 {
    public static final M_2 g = new M_2();

    public final CopyOnWriteArrayList<Utils.OnAppStatusChangedListener> b = new CopyOnWriteArrayList<Utils.OnAppStatusChangedListener>() {
        @Override
        public boolean add(Utils.OnAppStatusChangedListener listener) {
            AppUtils.registerAppStatusChangedListener(listener);
            return super.add(listener);
        }

        @Override
        public boolean remove(Object listener) {
            if (listener instanceof Utils.OnAppStatusChangedListener) {
                AppUtils.unregisterAppStatusChangedListener((Utils.OnAppStatusChangedListener) listener);
            }
            return super.remove(listener);
        }
    };

    private M_2() {
    }
}
