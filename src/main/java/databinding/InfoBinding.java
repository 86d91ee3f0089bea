package databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;

/**
 * View binding used by MemoListActivity.
 */
public final class InfoBinding implements ViewBinding {
    public final View root;

    public InfoBinding(android.widget.LinearLayout p0) {
        this.root = (View) p0;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
