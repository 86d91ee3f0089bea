package app.prompts;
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
    public final android.widget.LinearLayout root;
    public final android.widget.TextView titleText;
    public final android.widget.TextView messageText;
    public final android.widget.TextView confirmButton;
    public final android.widget.TextView cancelButton;

    public ConfirmBinding(android.widget.LinearLayout p0, android.widget.TextView p1, android.widget.TextView p2, android.widget.TextView p3, android.widget.TextView p4, int p5) {
        this.kind = p5;
        this.root = p0;
        this.titleText = p4;
        this.messageText = p3;
        this.confirmButton = p2;
        this.cancelButton = p1;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
