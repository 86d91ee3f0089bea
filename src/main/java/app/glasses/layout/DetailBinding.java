/*
 * Holds the views of a detail screen in one object that two constructors fill from different view
 * sets. The first constructor sets kind 0 and stores mostly TextViews, progress bars and images.
 * The second sets kind 1 and stores buttons, indicators, recycler views and a pager. Many fields
 * are typed View, so the same slot carries a different widget type depending on which constructor
 * ran. Callers must check kind, or know the constructor used, before casting such a field; getRoot
 * ignores kind and returns root.
 */
package app.glasses.layout;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;


import cn.taltenex.mercury.widget.ExpandableTextView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import androidx.viewbinding.ViewBinding;

public final class DetailBinding implements ViewBinding 
{
	/**
	 * Records which constructor filled the fields; read it before casting any View-typed field.
	 */
	public final int kind;
	
    public final ConstraintLayout root;
	public final ConstraintLayout contentLayout;
	public final View dividerTop;
	/**
	 * containerLayout and overlayLayout hold ConstraintLayouts in kind 0 and AppCompatButtons in
	 * kind 1.
	 */
	public final View containerLayout;
	public final View overlayLayout;
    /**
     * detailView, extraView and noteView hold TextViews in kind 0; in kind 1 they hold a
     * DotsIndicator and two Groups.
     */
    public final View detailView;
    public final View extraView;
    /**
     * counterView and hintView are TextViews in kind 0 and RecyclerViews in kind 1.
     */
    public final View counterView; 
	public final View bodyView; 
	public final ImageView coverImage; 
	/**
	 * Typed Object because it holds a TextView in kind 0 and an ErrorStateBinding in kind 1.
	 */
	public final Object extraState; 
	
    public final View noteView; 
	public final View captionView; 
	public final ProgressBar loadingBar; 
	public final View hintView; 
	public final View dividerBottom;
    public final TextView titleView;
    public final TextView authorView;
    public final TextView dateView;
    public final TextView summaryView;
    public final TextView tagView;
    public final TextView ratingView;
    public final View expandableText;
    public final TextView actionView;
    public final TextView footerView;
    public final View commentView;
    /**
     * playerView is an ImageView in kind 0 and a ViewPager2 in kind 1. contentHolder and
     * footerHolder are a LinearLayout and a NestedScrollView in kind 0 and plain Views in kind 1.
     */
    public final View playerView; 
	public final View contentHolder; 
	public final View footerHolder;

	public DetailBinding(
		ConstraintLayout root,
		ConstraintLayout cl,
		TextView tv,
		ConstraintLayout cl13,
		TextView tv2,
		ConstraintLayout cl2,
		TextView tv3,
		ProgressBar progress,
		ComposeView cv,
		ConstraintLayout cl3,
		ProgressBar progress2,
		ProgressBar progress3,
		ImageView iv2,
		ImageView iv3,
		LinearLayout ll2,
		NestedScrollView nsv,
		TextView tv8,
		TextView tv9,
		TextView tv10,
		TextView tv11,
		TextView tv12,
		TextView tv13,
		TextView tv14,
		TextView tv15,
		TextView tv16,
		TextView tv17,
		TextView tv18,
		TextView tv19,
		TextView tv20
	) {
		this.kind = 0;
		this.root = root;
		this.contentLayout = cl;
		this.titleView = tv;
		this.dividerTop = cl13;
		this.authorView = tv2;
		this.containerLayout = cl2;
		this.dateView = tv3;
		this.loadingBar = progress;
		this.commentView = cv;
		this.overlayLayout = cl3;
		// In kind 0 both dividerBottom and expandableText receive ProgressBars; in kind 1
		// expandableText is an ExpandableTextView.
		this.dividerBottom = progress2;
		this.expandableText = progress3;
		this.coverImage = iv2;
		this.playerView = iv3;
		this.contentHolder = ll2;
		this.footerHolder = nsv;
		this.summaryView = tv8;
		this.tagView = tv9;
		this.ratingView = tv10;
		this.actionView = tv11;
		this.footerView = tv12;
		this.detailView = tv13;
		this.extraView = tv14;
		this.noteView = tv15;
		this.extraState = tv16;
		this.bodyView = tv17;
		this.captionView = tv18;
		this.counterView = tv19;
		this.hintView = tv20;
	}

	public DetailBinding(
		ConstraintLayout cl2, 
		View v1, 
		AppCompatButton b1, 
		AppCompatButton b2, 
		ConstraintLayout cl, 
		DotsIndicator di,
		Group g1,
		Group g2,
		Object cvh,
		CircularProgressIndicator cpi,
		ImageView iv,
		FrameLayout checkbox,
		ProgressBar p1,
		RecyclerView rv1,
		RecyclerView rv2,
		View v2,
		TextView tv6,
		TextView tv7,
		TextView tv8,
		TextView tv9,
		TextView tv10,
		TextView tv11,
		ExpandableTextView etv,
		TextView tv12,
		TextView tv13,
		View v3,
		ViewPager2 vp2,
		View v4,
		View v5
	) {
		this.kind = 1;
		this.root = cl2;
		this.dividerTop = v1;
		this.containerLayout = b1;
		this.overlayLayout = b2;
		this.contentLayout = cl;
		this.detailView = di;
		this.extraView = g1;
		this.noteView = g2;
		// cvh is stored without a cast, so a wrong type only shows up when a caller casts
		// extraState.
		this.extraState = cvh;
		this.bodyView = cpi;
		this.coverImage = iv;
		this.captionView = checkbox;
		this.loadingBar = p1;
		this.counterView = rv1;
		this.hintView = rv2;
		this.dividerBottom = v2;
		this.titleView = tv6;
		this.authorView = tv7;
		this.dateView = tv8;
		this.summaryView = tv9;
		this.tagView = tv10;
		this.ratingView = tv11;
		this.expandableText = etv;
		this.actionView = tv12;
		this.footerView = tv13;
		this.commentView = v3;
		this.playerView = vp2;
		this.contentHolder = v4;
		this.footerHolder = v5;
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
