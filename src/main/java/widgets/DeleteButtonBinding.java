package widgets;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;
import app.misc.x5_2;

import cn.taltenex.mercury.R;

/**
 * View binding used by GlassesSettingsFragment2.
 */
public final class DeleteButtonBinding implements ViewBinding {
    public final View root;
    public final View title;
    public final View deleteBtn;
    public final View subtitle;

    private DeleteButtonBinding(View root, View title, View deleteBtn, View subtitle) {
        this.root = root;
        this.title = title;
        this.deleteBtn = deleteBtn;
        this.subtitle = subtitle;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Throws NullPointerException naming the first view that root lacks.
     */
    public static DeleteButtonBinding bind(View root) {
        int id;
        id = R.id.title;
        View title = x5_2.a(id, root);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.delete_btn;
        View deleteBtn = x5_2.a(id, root);
        if (deleteBtn == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.subtitle;
        View subtitle = x5_2.a(id, root);
        if (subtitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return new DeleteButtonBinding(root, title, deleteBtn, subtitle);
    }
}
