package app.widget;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;

/**
 * View binding used by AboutItemClickListener, AboutItemLongClickListener, DeviceInfoUpdater.
 */
public final class LoadingBinding implements ViewBinding {
    public final View root;
    public final View valueView;

    private LoadingBinding(View root, View valueView) {
        this.root = root;
        this.valueView = valueView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
