package bindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;

/**
 * View binding used by MemoListActivity.
 */
public final class ActivityMemoListBinding implements ViewBinding {
    public final int kind;
    public final app.views.InfoBinding info;
    public final View pager;
    public final View root;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final android.widget.ImageView actionView;
    public final android.widget.ImageView iconView;
    public final databinding.InfoBinding tipBinding;

    public ActivityMemoListBinding(androidx.constraintlayout.widget.ConstraintLayout p0, android.widget.ImageView p1, databinding.InfoBinding p2, android.widget.ImageView p3, com.google.android.material.tabs.TabLayout p4, androidx.viewpager2.widget.ViewPager2 p5, int p6) {
        // The pairing tip and the pager under the names DevicePairingCoroutine and MemoListClickListener read.
        this.info = app.views.InfoBinding.of(p2);
        this.pager = p5;
        this.kind = p6;
        this.root = (View) p0;
        this.viewPager = p5;
        this.tabLayout = p4;
        this.actionView = p3;
        this.iconView = p1;
        this.tipBinding = p2;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
