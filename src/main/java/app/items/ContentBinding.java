package app.items;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;
import app.misc.x5_2;

import cn.taltenex.mercury.R;

/**
 * View binding used by GlassesSettingsFragment.
 */
public final class ContentBinding implements ViewBinding {
    public final View root;
    public final View title;
    public final View subtitle;
    public final View container;
    public final View value;

    private ContentBinding(View root, View title, View subtitle, View container, View value) {
        this.root = root;
        this.title = title;
        this.subtitle = subtitle;
        this.container = container;
        this.value = value;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Throws NullPointerException naming the first view that root lacks.
     */
    public static ContentBinding bind(View root) {
        int id;
        id = R.id.title;
        View title = x5_2.a(id, root);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.subtitle;
        View subtitle = x5_2.a(id, root);
        if (subtitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.container;
        View container = x5_2.a(id, root);
        if (container == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.value;
        View value = x5_2.a(id, root);
        if (value == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return new ContentBinding(root, title, subtitle, container, value);
    }
}
