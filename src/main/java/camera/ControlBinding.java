package camera;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;
import cn.taltenex.mercury.R;

/**
 * View binding used by GlassesScreenBinding.
 */
public final class ControlBinding implements ViewBinding {
    public final View root;

    // The three icons and the text views of a control row; container is the row the icons sit in.
    public android.widget.LinearLayout container;
    public View iconOne;
    public View iconTwo;
    public View iconThree;
    public View firstText;
    public View secondText;
    public View thirdText;
    public View extraView;

    private ControlBinding(View root) {
        this.root = root;
    }

    public ControlBinding(androidx.constraintlayout.widget.ConstraintLayout p0, android.widget.ImageView p1, android.widget.ImageView p2, android.widget.TextView p3, android.widget.TextView p4, android.widget.TextView p5, android.view.View p6, int p7) {
        this.root = (View) p0;
        this.iconOne = p1;
        this.iconTwo = p2;
        this.firstText = p3;
        this.secondText = p4;
        this.thirdText = p5;
        this.extraView = p6;
        // Kind 1 (MarsGlassesFragment's box battery group): the three digit icons sit in one row;
        // the middle one is looked up by the fragment but not passed on.
        this.iconThree = p0.findViewById(R.id.mars_glasses_fragment_view_24);
        this.container = digitRow(p1);
    }

    public ControlBinding(androidx.constraintlayout.widget.ConstraintLayout p0, android.widget.ImageView p1, android.widget.ImageView p2, android.widget.ImageView p3, android.widget.TextView p4, android.widget.ImageView p5, android.widget.ImageView p6, int p7) {
        this.root = (View) p0;
        this.iconOne = p1;
        this.iconTwo = p2;
        this.iconThree = p3;
        this.firstText = p4;
        this.extraView = p5;
        // Kind 18 (the glasses battery group): the digit icons sit in the row the fragment checks
        // for (R.id.mars_glasses_fragment_view_32), which the battery readers show and hide.
        this.container = digitRow(p1);
    }

    /** The row holding a digit icon, when that row is a LinearLayout. */
    private static android.widget.LinearLayout digitRow(View icon) {
        return icon != null && icon.getParent() instanceof android.widget.LinearLayout
                ? (android.widget.LinearLayout) icon.getParent() : null;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
