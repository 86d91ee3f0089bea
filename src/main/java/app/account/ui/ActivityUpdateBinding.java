package app.account.ui;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;

/**
 * View binding used by PopupSecureUtil.
 */
public final class ActivityUpdateBinding implements ViewBinding {
    public final View root;

    public ActivityUpdateBinding(android.view.View p0, java.lang.Object p1) {
        this.root = p0;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
