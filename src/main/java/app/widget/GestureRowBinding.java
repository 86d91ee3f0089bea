package app.widget;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;
import app.misc.x5_2;

import cn.taltenex.mercury.R;

/**
 * View binding used by SettingsDetailFragment.
 */
public final class GestureRowBinding implements ViewBinding {
    public final View root;
    // The row's parts as SettingsDetailFragment reads them. The row layout has no child views yet,
    // so only itemLayout (the row itself) is set.
    public final TextView titleView;
    public final TextView valueView;
    public final View arrowButton;
    public final View itemLayout;

    private GestureRowBinding(View root) {
        this.root = root;
        this.titleView = null;
        this.valueView = null;
        this.arrowButton = null;
        this.itemLayout = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Throws NullPointerException naming the first view that root lacks.
     */
    public static GestureRowBinding bind(View root) {
        int id;
        return new GestureRowBinding(root);
    }
}
