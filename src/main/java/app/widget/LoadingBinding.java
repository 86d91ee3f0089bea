package app.widget;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;
import app.misc.x5_2;

import cn.taltenex.mercury.R;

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

    /**
     * Binds a value row: root is the row, holding the value view.
     * Throws NullPointerException naming the view that root lacks.
     */
    public static LoadingBinding bind(View root) {
        int id = R.id.value_view;
        View valueView = x5_2.a(id, root);
        if (valueView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return new LoadingBinding(root, valueView);
    }
}
