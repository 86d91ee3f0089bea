package rows;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;

/**
 * View binding used by TouchPanelGuideActivity.
 */
public final class GestureRowBinding implements ViewBinding {
    public final int kind;
    public final View finishView;
    public final View indicator;
    public final View nextView;
    public final View viewPager;
    public final View root;
    public final View closeIcon;
    public final View primaryAction;
    public final View secondaryAction;
    public final androidx.viewpager2.widget.ViewPager2 pager;

    public GestureRowBinding(android.widget.FrameLayout p0, android.widget.ImageView p1, android.widget.TextView p2, android.widget.ImageView p3, android.widget.TextView p4, androidx.viewpager2.widget.ViewPager2 p5, int p6) {
        this.finishView = p4;
        this.indicator = p3;
        this.nextView = p2;
        this.viewPager = p5;
        this.kind = p6;
        this.root = (View) p0;
        this.closeIcon = p1;
        this.primaryAction = p2;
        this.secondaryAction = p4;
        this.pager = p5;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
