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
    public final app.relay.RelayController secondRow;
    public final app.relay.RelayController thirdRow;
    public final View closeView;
    public final app.relay.RelayController firstRow;
    public final app.relay.RelayController fourthRow;

    public GestureRowBinding(androidx.constraintlayout.widget.ConstraintLayout p0, app.relay.RelayController p1, app.relay.RelayController p2, app.relay.RelayController p3, app.relay.RelayController p4, android.widget.ImageView p5, int p6) {
        this.kind = p6;
        this.root = (View) p0;
        this.label = null;
        this.secondRow = p2;
        this.thirdRow = p3;
        this.closeView = p5;
        this.firstRow = p1;
        this.fourthRow = p4;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
