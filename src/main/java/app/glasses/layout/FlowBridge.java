package app.glasses.layout;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the notes toolbar (NotesMainActivity, NotesToolbarHelper): a to k in the order the
 * activity passes the views, with the names the toolbar helper reads.
 */
public final class FlowBridge implements ViewBinding {
    public final android.widget.FrameLayout a;
    public final android.widget.ImageView b;
    public final android.widget.ImageView c;
    public final androidx.constraintlayout.widget.ConstraintLayout d;
    public final android.widget.TextView e;
    public final android.widget.FrameLayout f;
    public final android.widget.TextView g;
    public final android.widget.TextView h;
    public final android.widget.ImageView i;
    public final android.widget.TextView j;
    public final android.widget.TextView k;
    public final View backButton;
    public final android.widget.ImageView multBtn;
    public final View multipleButton;
    public final View normalBar;
    public final android.widget.TextView selectAllButton;
    public final View selectBar;
    public final View finishButton;
    public final android.widget.TextView selectTitle;
    public final View sortButton;
    public final android.widget.TextView todoTab;
    public final android.widget.TextView voiceTab;

    public FlowBridge(android.widget.FrameLayout a, android.widget.ImageView b, android.widget.ImageView c, androidx.constraintlayout.widget.ConstraintLayout d, android.widget.TextView e, android.widget.FrameLayout f, android.widget.TextView g, android.widget.TextView h, android.widget.ImageView i, android.widget.TextView j, android.widget.TextView k) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.backButton = b;
        this.multBtn = c;
        this.multipleButton = c;
        this.normalBar = d;
        this.selectAllButton = e;
        this.selectBar = f;
        this.finishButton = g;
        this.selectTitle = h;
        this.sortButton = i;
        this.todoTab = j;
        this.voiceTab = k;
    }

    @Override
    public View getRoot() {
        return a;
    }
}
