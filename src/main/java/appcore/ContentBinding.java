package appcore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;

/**
 * View binding used by RequiredPermissionsKt.
 */
public final class ContentBinding implements ViewBinding {
    public final View root;
    public final View callback;

    private ContentBinding(View root, View callback) {
        this.root = root;
        this.callback = callback;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
