package app.stats;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;

/**
 * View binding used by TextDialogFragment.
 */
public final class TextBinding implements ViewBinding {
    public final View root;
    public View a;

    public TextBinding() {
        this.root = null;
        this.a = null;
    }

    @Override
    public View getRoot() {
        return root != null ? root : a;
    }
}
