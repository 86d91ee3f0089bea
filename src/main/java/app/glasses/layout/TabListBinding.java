package app.glasses.layout;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.camera.GuideBinding;

import com.amap.api.col._3nl.p6_2;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import app.gesture.GestureRowBinding;

/**
 * Has no kind field, so getRoot always returns root. pageHolder, emptyState and tabState are
 * nested bindings rather than views.
 */
public final class TabListBinding implements ViewBinding 
{
    public final ConstraintLayout root;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout bodyLayout;
    public final GestureRowBinding pageHolder;
    public final GuideBinding emptyState;
    public final p6_2 progressView;
    public final ProgressBar loadingBar;
    public final RecyclerView listView;
    public final TabLayout tabLayout;
    public final ToolbarBinding tabState;

    /**
     * Each argument is stored in one field, in declaration order, with no null checks.
     */
    public TabListBinding(ConstraintLayout cl, ConstraintLayout cl2, ConstraintLayout cl3, GestureRowBinding b, GuideBinding g, p6_2 t, ProgressBar p, RecyclerView rv, TabLayout t2, ToolbarBinding o) {
        this.root = cl;
        this.headerLayout = cl2;
        this.bodyLayout = cl3;
        this.pageHolder = b;
        this.emptyState = g;
        this.progressView = t;
        this.loadingBar = p;
        this.listView = rv;
        this.tabLayout = t2;
        this.tabState = o;
    }

	@Override
	public final View getRoot() {
		return root;
	}
}
