package bindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;

/**
 * View binding used by CheckUpdateActivity.
 */
public final class CheckUpdateBinding implements ViewBinding {
    public final View root;
    public final View versionText;
    public final View icon;
    public final View loading;
    public final View guide;

    private CheckUpdateBinding(View root, View versionText, View icon, View loading, View guide) {
        this.root = root;
        this.versionText = versionText;
        this.icon = icon;
        this.loading = loading;
        this.guide = guide;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
