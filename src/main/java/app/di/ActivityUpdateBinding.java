package app.di;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;

/**
 * View binding used by PermissionActivity.
 */
public final class ActivityUpdateBinding implements ViewBinding {
    public final View root;

    private ActivityUpdateBinding(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
