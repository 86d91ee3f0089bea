package widgets;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;
import app.misc.x5_2;

import cn.taltenex.mercury.R;

/**
 * View binding used by CheckUpdateActivity.
 */
public final class LoadingBinding implements ViewBinding {
    public final View root;
    public final View label;
    public final View badgeLayout;
    public final View container;

    private LoadingBinding(View root, View label, View badgeLayout, View container) {
        this.root = root;
        this.label = label;
        this.badgeLayout = badgeLayout;
        this.container = container;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Throws NullPointerException naming the first view that root lacks.
     */
    public static LoadingBinding bind(View root) {
        return new LoadingBinding(root, root.findViewById(R.id.label), root.findViewById(R.id.badge_icon), root.findViewById(R.id.container));
    }
}
