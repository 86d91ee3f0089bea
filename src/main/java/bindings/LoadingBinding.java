package bindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;

/**
 * View binding used by FocusClearRunnable, ForceUpdateActivity, RetryDialogFragment, StateCollector.
 */
public final class LoadingBinding implements ViewBinding {
    public final int kind;
    public final View contentLayout;
    public final View root;
    public final View g;
    public final View d;
    public final View c;
    public final View h;
    public final View f;
    public final View b;
    public final View e;
    public final View i;
    public final View tvTitle;
    public final View tvDetail;
    public final View tvCancel;
    public final View tvExitNow;
    public final View tvConfirm;
    public final View tvRemainTime;
    public final View loadingIv;

    public LoadingBinding(android.widget.LinearLayout p0, android.widget.TextView p1, android.widget.TextView p2, android.widget.ImageView p3, android.widget.LinearLayout p4, android.widget.TextView p5, android.widget.TextView p6, android.widget.TextView p7, int p8) {
        // RetryDialogFragment: b is the root, c and d the two cancels, e the loader, f the buttons row, g the retry,
        // h the description and i the title; contentLayout is the buttons row (DispatchLambda case 26).
        this.contentLayout = p4;
        this.kind = p8;
        this.root = (View) p0;
        this.g = p7;
        this.d = p2;
        this.c = p1;
        this.h = p5;
        this.f = p4;
        this.b = p0;
        this.e = p3;
        this.i = p6;
        this.tvTitle = null;
        this.tvDetail = null;
        this.tvCancel = null;
        this.tvExitNow = null;
        this.tvConfirm = null;
        this.tvRemainTime = null;
        this.loadingIv = null;
    }

    public LoadingBinding(androidx.constraintlayout.widget.ConstraintLayout p0, android.widget.ImageView p1, android.widget.TextView p2, android.widget.TextView p3, android.widget.TextView p4, android.widget.TextView p5, android.widget.TextView p6, android.widget.TextView p7, int p8) {
        this.contentLayout = null;
        this.kind = p8;
        this.root = (View) p0;
        this.g = null;
        this.d = null;
        this.c = null;
        this.h = null;
        this.f = null;
        this.b = null;
        this.e = null;
        this.i = null;
        // ForceUpdateActivity's views: close image, remain time, remain contents 1 and 2, exit, upgrade, check version.
        this.tvTitle = p3;
        this.tvDetail = p4;
        this.tvCancel = p7;
        this.tvExitNow = p5;
        this.tvConfirm = p6;
        this.tvRemainTime = p2;
        this.loadingIv = p1;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
