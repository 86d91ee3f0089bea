/*
 * Binds a ConstraintLayout with a divider, a RecyclerView, four LinearLayout panels, a
 * FrameLayout, a title, a SmartRefreshLayout and a ViewPager2 into final fields in constructor
 * order. kind comes from the caller and does not affect getRoot, which returns root in every
 * branch.
 */
package app.glasses.layout;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class SmartPagerBinding implements ViewBinding 
{
    /**
     * Supplied by the caller; any value yields root from getRoot.
     */
    public final int kind;
    public final ConstraintLayout root;
    public final View divider;
    public final RecyclerView recyclerView;
    public final LinearLayout leftPanel;
    public final FrameLayout centerPanel;
    public final LinearLayout topPanel;
    public final LinearLayout bottomPanel;
    public final LinearLayout sidePanel;
    public final TextView titleView;
    public final SmartRefreshLayout refreshLayout;
    public final ViewPager2 pager;

    /**
     * Stores each argument as given. The first LinearLayout is leftPanel, and ll2, ll3 and ll4 map
     * to topPanel, bottomPanel and sidePanel.
     */
    public SmartPagerBinding(
        ConstraintLayout cl,
        View v,
        RecyclerView rv,
        LinearLayout ll,
        FrameLayout fl,
        LinearLayout ll2,
        LinearLayout ll3,
        LinearLayout ll4,
        TextView tv,
        SmartRefreshLayout type2Binding,
        ViewPager2 vp2,
        int kind
    ) {
        this.kind = kind;
        this.root = cl;
        this.divider = v;
        this.recyclerView = rv;
        this.leftPanel = ll;
        this.centerPanel = fl;
        this.topPanel = ll2;
        this.bottomPanel = ll3;
        this.sidePanel = ll4;
        this.titleView = tv;
        // type2Binding is the SmartRefreshLayout stored as refreshLayout.
        this.refreshLayout = type2Binding;
        this.pager = vp2;
    }

    @Override
	public final View getRoot() {
        switch (kind) {
            case 0:
                return root;
            default:
                return root;
        }
	}
}
