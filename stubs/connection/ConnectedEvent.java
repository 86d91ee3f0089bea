// Stand-in for AndroidUtilCode's UtilsActivityLifecycleImpl (INSTANCE and its app-status listener
// list) under an invented name: the real list is private, so adding to or removing from listeners
// registers or unregisters the listener with the real one (AppUtils).
package connection;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

public final class ConnectedEvent {
    public static final ConnectedEvent instance = new ConnectedEvent();

    public final List<Object> listeners = new ArrayList<Object>() {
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
