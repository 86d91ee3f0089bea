package binding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;

/**
 * View binding used by GlassesResultCallback.
 */
public final class FragmentStatusBinding implements ViewBinding {
    public final View root;
    public final View shortcutLayout;

    private FragmentStatusBinding(View root, View shortcutLayout) {
        this.root = root;
        this.shortcutLayout = shortcutLayout;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
