// Stand-in for AndroidUtilCode's UtilsActivityLifecycleImpl under an invented name: g is the instance,
// b its app-status listener list; the real list is private, so adding to b registers the listener
// with the real one (AppUtils.registerAppStatusChangedListener).
package G7;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

public final class ConnectedEvent {
    public static final ConnectedEvent g = new ConnectedEvent();

    public final List<Object> b = new ArrayList<Object>() {
        @Override
        public boolean add(Object listener) {
            AppUtils.registerAppStatusChangedListener((Utils.OnAppStatusChangedListener) listener);
            return super.add(listener);
        }

        @Override
        public boolean remove(Object listener) {
            AppUtils.unregisterAppStatusChangedListener((Utils.OnAppStatusChangedListener) listener);
            return super.remove(listener);
        }
    };
}
