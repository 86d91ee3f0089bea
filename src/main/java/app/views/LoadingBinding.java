package app.views;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;

/**
 * View binding used by TouchPanelHelpActivity.
 */
public final class LoadingBinding implements ViewBinding {
    public final int kind;
    public final View root;
    public final Object panel1;
    public final android.widget.ImageView backButton;
    public final android.widget.TextView tab0;
    public final android.widget.TextView tab1;
    public final android.widget.TextView titleText;
    public final app.ui.input.ScrollPanel panel0;

    public LoadingBinding(android.widget.FrameLayout p0, android.widget.ImageView p1, app.ui.input.ScrollPanel p2, android.widget.TextView p3, Object p4, android.widget.FrameLayout p5, android.widget.TextView p6, android.widget.TextView p7, int p8) {
        this.kind = p8;
        this.root = (View) p0;
        this.panel1 = p4;
        this.backButton = p1;
        this.tab0 = p6;
        this.tab1 = p7;
        this.titleText = p3;
        this.panel0 = p2;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
