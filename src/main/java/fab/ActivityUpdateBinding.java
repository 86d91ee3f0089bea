package fab;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;

/**
 * View binding used by LollipopFabImpl.
 */
public final class ActivityUpdateBinding implements ViewBinding {
    public final View root;

    public ActivityUpdateBinding(android.view.View p0) {
        this.root = (View) p0;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
