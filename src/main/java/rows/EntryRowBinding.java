package rows;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;
import app.misc.x5_2;

import cn.taltenex.mercury.R;

/**
 * View binding used by MarsGestureSettingsActivity.
 */
public final class EntryRowBinding implements ViewBinding {
    public final View root;
    public final View label;

    private EntryRowBinding(View root, View label) {
        this.root = root;
        this.label = label;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Throws NullPointerException naming the first view that root lacks.
     */
    public static EntryRowBinding bind(View root) {
        int id;
        id = R.id.label;
        View label = x5_2.a(id, root);
        if (label == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return new EntryRowBinding(root, label);
    }
}
