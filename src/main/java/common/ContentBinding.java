package common;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;
import app.misc.x5_2;

import cn.taltenex.mercury.R;

/**
 * View binding used by KuGouIntroductionFragment, StatusUpdateCollector.
 */
public final class ContentBinding implements ViewBinding {
    public final View root;
    public final View statusText;
    public final View titleText;
    public final View badgeText;
    public final View rowLayout;

    private ContentBinding(View root, View statusText, View titleText, View badgeText, View rowLayout) {
        this.root = root;
        this.statusText = statusText;
        this.titleText = titleText;
        this.badgeText = badgeText;
        this.rowLayout = rowLayout;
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
        id = R.id.status_text;
        View statusText = x5_2.a(id, root);
        if (statusText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.title_text;
        View titleText = x5_2.a(id, root);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.badge_text;
        View badgeText = x5_2.a(id, root);
        if (badgeText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.row_layout;
        View rowLayout = x5_2.a(id, root);
        if (rowLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return new ContentBinding(root, statusText, titleText, badgeText, rowLayout);
    }
}
