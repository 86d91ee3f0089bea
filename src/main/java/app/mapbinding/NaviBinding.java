package app.mapbinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;

/**
 * View binding used by OnNaviActivity.
 */
public final class NaviBinding implements ViewBinding {
    public final int kind;
    public final View root;
    public final android.widget.TextView contentText;
    public final View clickableText;

    public NaviBinding(androidx.constraintlayout.widget.ConstraintLayout p0, android.widget.TextView p1, android.widget.TextView p2, int p3) {
        this.kind = p3;
        this.root = (View) p0;
        this.contentText = p1;
        this.clickableText = p2;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
