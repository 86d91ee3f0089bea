package app.prirotor.ui;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import cn.taltenex.mercury.R;

/**
 * View binding of one entry row of PriroTorActivity (the feedback row and the log row): the row
 * itself is the clickable container, holding an icon, a title, a subtitle and a divider.
 */
public final class ViewModelLazy implements ViewBinding {
    public final View root;
    public final View container;
    public final View icon;
    public final View title;
    public final View subtitle;
    public final View divider;

    private ViewModelLazy(View root, View icon, View title, View subtitle, View divider) {
        this.root = root;
        this.container = root;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.divider = divider;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Throws NullPointerException naming the first view that root lacks.
     */
    public static ViewModelLazy bind(View root) {
        int id = R.id.icon;
        View icon = root.findViewById(id);
        if (icon != null) {
            id = R.id.title;
            View title = root.findViewById(id);
            if (title != null) {
                id = R.id.subtitle;
                View subtitle = root.findViewById(id);
                if (subtitle != null) {
                    id = R.id.divider;
                    View divider = root.findViewById(id);
                    if (divider != null) {
                        return new ViewModelLazy(root, icon, title, subtitle, divider);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
