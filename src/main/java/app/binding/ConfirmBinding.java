package app.binding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;

/**
 * View binding used by ConfirmDialogFragment.
 */
public final class ConfirmBinding implements ViewBinding {
    public final int kind;
    public final View root;
    public final android.widget.TextView titleView;
    public final android.widget.TextView messageView;
    public final android.widget.TextView confirmView;
    public final View cancelView;

    public ConfirmBinding(android.widget.LinearLayout p0, android.widget.TextView p1, android.widget.TextView p2, android.widget.TextView p3, android.widget.TextView p4, int p5) {
        this.kind = p5;
        this.root = (View) p0;
        // The caller passes the views in id order: cancel, confirm, message, title.
        this.cancelView = p1;
        this.confirmView = p2;
        this.messageView = p3;
        this.titleView = p4;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
