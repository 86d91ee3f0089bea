package gesture;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;

/**
 * View binding used by CopyTextLongClickListener, FeatureListFragment.
 */
public final class GestureRowBinding implements ViewBinding {
    public final int kind;
    public final View root;
    public final View label;
    public final View secondRow;
    public final View thirdRow;
    public final View closeView;
    public final View firstRow;
    public final View fourthRow;

    public GestureRowBinding(androidx.constraintlayout.widget.ConstraintLayout p0, android.view.View p1, android.view.View p2, android.view.View p3, android.view.View p4, android.widget.ImageView p5, int p6) {
        this.kind = p6;
        this.root = (View) p0;
        this.label = null;
        this.secondRow = null;
        this.thirdRow = null;
        this.closeView = null;
        this.firstRow = null;
        this.fourthRow = null;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
