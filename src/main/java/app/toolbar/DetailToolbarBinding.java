package app.toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;
import app.misc.x5_2;

import cn.taltenex.mercury.R;

/**
 * View binding used by AppDetailFragment.
 */
public final class DetailToolbarBinding implements ViewBinding {
    public final View root;
    public final View state;

    private DetailToolbarBinding(View root, View state) {
        this.root = root;
        this.state = state;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Throws NullPointerException naming the first view that root lacks.
     */
    public static DetailToolbarBinding bind(View root) {
        int id;
        id = R.id.state;
        View state = (View) x5_2.a(id, root);
        if (state == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return new DetailToolbarBinding(root, state);
    }
}
