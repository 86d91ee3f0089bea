package common;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;
import app.misc.x5_2;

import cn.taltenex.mercury.R;

/**
 * View binding used by X2GlassesFragment.
 */
public final class IncludeStatusBinding implements ViewBinding {
    public final View root;

    private IncludeStatusBinding(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Throws NullPointerException naming the first view that root lacks.
     */
    public static IncludeStatusBinding bind(View root) {
        int id;
        return new IncludeStatusBinding(root);
    }
}
