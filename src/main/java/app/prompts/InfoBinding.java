package app.prompts;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;

/**
 * View binding used by InfoDialogFragment.
 */
public final class InfoBinding implements ViewBinding {
    public final View root;
    public final android.widget.TextView closeButton;

    public InfoBinding(android.widget.LinearLayout p0, android.widget.TextView p1) {
        this.root = (View) p0;
        this.closeButton = p1;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
