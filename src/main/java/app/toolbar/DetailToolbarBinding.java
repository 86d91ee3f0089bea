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
    public final TextView state;
    public final androidx.appcompat.widget.Toolbar toolbar;

    private DetailToolbarBinding(View root, TextView state, androidx.appcompat.widget.Toolbar toolbar) {
        this.root = root;
        this.state = state;
        this.toolbar = toolbar;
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
        TextView state = (TextView) x5_2.a(id, root);
        if (state == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.toolbar;
        androidx.appcompat.widget.Toolbar toolbar = (androidx.appcompat.widget.Toolbar) x5_2.a(id, root);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return new DetailToolbarBinding(root, state, toolbar);
    }
}
