package app.binding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;

/**
 * View binding used by CodecViewHolder.
 */
public final class RootViewBinding implements ViewBinding {
    public final View root;

    private RootViewBinding(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
