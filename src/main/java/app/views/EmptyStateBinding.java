package app.views;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;

/**
 * View binding used by PlanFragment, RememberBaseFragment.
 */
public final class EmptyStateBinding implements ViewBinding {
    public final View root;
    public final androidx.constraintlayout.widget.ConstraintLayout emptyLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout errorLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout loadingLayout;
    public final android.widget.ImageView errorIcon;
    public final android.widget.ImageView loadingIcon;
    public final android.widget.TextView retryButton;
    public final android.widget.TextView emptyText;
    public final android.widget.TextView errorHint;
    public final android.widget.TextView errorTitle;

    public EmptyStateBinding(androidx.constraintlayout.widget.ConstraintLayout p0, androidx.constraintlayout.widget.ConstraintLayout p1, androidx.constraintlayout.widget.ConstraintLayout p2, androidx.constraintlayout.widget.ConstraintLayout p3, android.widget.ImageView p4, android.widget.ImageView p5, android.widget.TextView p6, android.widget.TextView p7, android.widget.TextView p8, android.widget.TextView p9) {
        this.root = (View) p0;
        this.emptyLayout = p1;
        this.errorLayout = p2;
        this.loadingLayout = p3;
        this.errorIcon = p4;
        this.loadingIcon = p5;
        this.retryButton = p6;
        this.emptyText = p7;
        this.errorHint = p8;
        this.errorTitle = p9;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
