package binding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;

/**
 * View binding used by HistoryListCollector, QRCodeActivity.
 */
public final class ContentBinding implements ViewBinding {
    public final int kind;
    public final View root;
    public final View actionButton;
    public final android.widget.ImageView iconButton;
    public final android.widget.LinearLayout actionLayout;
    public final android.widget.TextView titleText;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    public final android.widget.ImageView previousButton;
    public final android.widget.ImageView nextButton;
    public final androidx.recyclerview.widget.RecyclerView indicatorList;

    public ContentBinding(android.widget.FrameLayout p0, android.widget.ImageView p1, androidx.recyclerview.widget.RecyclerView p2, android.widget.ImageView p3, android.widget.ImageView p4, android.widget.FrameLayout p5, android.widget.LinearLayout p6, android.widget.TextView p7, androidx.viewpager2.widget.ViewPager2 p8, int p9) {
        this.kind = p9;
        this.root = (View) p0;
        this.actionButton = null;
        this.iconButton = p1;
        this.actionLayout = p6;
        this.titleText = p7;
        this.viewPager = p8;
        this.previousButton = p4;
        this.nextButton = p3;
        this.indicatorList = p2;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
