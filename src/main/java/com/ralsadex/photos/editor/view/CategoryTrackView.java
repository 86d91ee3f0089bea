/*
 * Scrollable track of item views built from a CategoryTrackAdapter, placed in whichever scroll
 * container the category_track layout provides. setAdapter rebuilds the children, applies optional
 * spacing, and marks an initial scroll that onLayout performs once for right-to-left locales.
 * ensureViewVisible smooth-scrolls so that an off-screen item is centred, and posts a retry when
 * layout is not ready.
 */
package com.ralsadex.photos.editor.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import com.ralsadex.photos.editor.R;

import java.util.Locale;

import track.EnsureVisibleRunnable;

import photo.editor.control.CategoryTrackAdapter;

public class CategoryTrackView extends FrameLayout {
    public final ViewGroup container;
    /**
     * -1 means no margins are applied. It is set by setSpace and read only in setAdapter, so it
     * affects only views built by later setAdapter calls.
     */
    public int itemSpacing = -1;
    public boolean needsInitialScroll;
    public final FrameLayout scrollView;

    public CategoryTrackView(Context context) {
        this(context, null);
    }

    public CategoryTrackView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CategoryTrackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.category_track, this, false);
        this.container = (ViewGroup) inflate.findViewById(R.id.view_container);
        this.scrollView = (FrameLayout) inflate.findViewById(R.id.scroll_view);
        // The scroll position is not kept in saved instance state.
        this.scrollView.setSaveEnabled(false);
        addView(inflate);
    }

    public final void scrollToView(View view) {
        ensureViewVisible(view);
    }

    public final void ensureViewVisible(View view) {
        // 1 is the right-to-left layout direction, and no scrolling is done in that case.
        if (getResources().getConfiguration().getLayoutDirection() == 1) {
            return;
        }
        if (isInLayout() || getWidth() <= 0) {
            // During layout, or before the width is known, an EnsureVisibleRunnable with this view
            // is posted to run later.
            post(new EnsureVisibleRunnable(this, view, 0));
        } else if (view != null) {
            FrameLayout frameLayout = this.scrollView;
            if (frameLayout instanceof HorizontalScrollView) {
                float scrollX = frameLayout.getScrollX();
                // Returns if any part of the view overlaps the visible range.
                if (view.getX() - scrollX <= getWidth() && view.getX() - scrollX + view.getWidth() >= 0.0f) {
                    return;
                }
                ((HorizontalScrollView) this.scrollView).smoothScrollBy((int) ((view.getX() - scrollX + ((float) (view.getWidth() / 2))) - (getWidth() / 2)), 0);
                return;
            }
            float scrollY = frameLayout.getScrollY();
            if (view.getY() - scrollY <= getHeight() && view.getY() - scrollY + view.getHeight() >= 0.0f) {
                return;
            }
            ((ScrollView) this.scrollView).smoothScrollBy(0, (int) ((view.getY() - scrollY + ((float) (view.getHeight() / 2))) - (getHeight() / 2)));
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Locale locale = getResources().getConfiguration().locale;
        // In right-to-left layouts the track starts scrolled to its far end
        if (this.needsInitialScroll && TextUtils.getLayoutDirectionFromLocale(locale) == 1) {
            // Cleared first, so this scroll happens once per setAdapter call.
            this.needsInitialScroll = false;
            this.scrollView.scrollTo(this.container.getWidth(), 0);
        }
    }

    public void setAdapter(CategoryTrackAdapter categoryTrackAdapter) {
        // Cleared first, so a null or empty adapter leaves no pending initial scroll.
        this.needsInitialScroll = false;
        if (categoryTrackAdapter != null) {
            // Gives the adapter a back-reference to this track before its views are created.
            categoryTrackAdapter.trackView = this;
        }
        this.container.removeAllViews();
        if (categoryTrackAdapter != null) {
            int count = categoryTrackAdapter.getCount();
            for (int i = 0; i < count; i++) {
                View createView = categoryTrackAdapter.createView(this.container, i);
                this.container.addView(createView);
                if (this.itemSpacing != -1) {
                    // The created view's layout params must be MarginLayoutParams. Spacing goes on
                    // both sides along the scroll axis.
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) createView.getLayoutParams();
                    if (this.scrollView instanceof HorizontalScrollView) {
                        int spacing = this.itemSpacing;
                        marginLayoutParams.rightMargin = spacing;
                        marginLayoutParams.leftMargin = spacing;
                    } else {
                        int spacing = this.itemSpacing;
                        marginLayoutParams.bottomMargin = spacing;
                        marginLayoutParams.topMargin = spacing;
                    }
                }
            }
            this.needsInitialScroll = count > 0;
        }
    }

    public void setSpace(int i) {
        this.itemSpacing = i;
        requestLayout();
    }
}
