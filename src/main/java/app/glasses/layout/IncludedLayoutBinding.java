package app.glasses.layout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;

/**
 * View binding used by GlassesScreenBinding.
 */
public final class IncludedLayoutBinding implements ViewBinding {
    public final View root;
    public View card;
    public View contentText;
    public View countText;
    public View timeText;

    private IncludedLayoutBinding(View root) {
        this.root = root;
    }

    public IncludedLayoutBinding(androidx.constraintlayout.widget.ConstraintLayout p0, androidx.cardview.widget.CardView p1, android.widget.TextView p2, android.widget.TextView p3, android.widget.TextView p4, int p5) {
        this.root = (View) p0;
        this.card = p1;
        this.contentText = p2;
        this.countText = p3;
        this.timeText = p4;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
