package app.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;

/**
 * View binding used by AppListAdapter2, ConfirmDialogFragment.
 */
public final class DialogBinding implements ViewBinding {
    public final int kind;
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final android.widget.TextView e;
    public final android.widget.TextView d;
    public final View c;
    public final View cancelView;
    public final View confirmView;
    public final android.widget.TextView titleView;

    public DialogBinding(androidx.constraintlayout.widget.ConstraintLayout p0, android.widget.ImageView p1, android.widget.TextView p2, android.widget.TextView p3, int p4) {
        this.kind = p4;
        this.root = p0;
        // kind 0: a countdown row (delete icon, remaining time, duration); kind 1: the confirm
        // dialog (cancel icon, confirm text, title).
        this.e = p4 == 0 ? p2 : null;
        this.d = p4 == 0 ? p3 : null;
        this.c = p4 == 0 ? p1 : null;
        this.cancelView = p4 == 1 ? p1 : null;
        this.confirmView = p4 == 1 ? p2 : null;
        this.titleView = p4 == 1 ? p3 : p2;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
