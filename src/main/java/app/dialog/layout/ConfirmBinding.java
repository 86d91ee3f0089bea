package app.dialog.layout;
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
    public final android.widget.TextView cancelButton;
    public final android.widget.TextView confirmButton;
    public final android.widget.TextView titleView;
    public final android.widget.TextView messageView;
    public final android.widget.LinearLayout rootLayout;

    public ConfirmBinding(android.widget.LinearLayout p0, android.widget.TextView p1, android.widget.TextView p2, android.widget.TextView p3, android.widget.TextView p4, int p5) {
        this.kind = p5;
        this.root = (View) p0;
        this.cancelButton = p1;
        this.confirmButton = p2;
        this.titleView = p4;
        this.messageView = p3;
        this.rootLayout = p0;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
