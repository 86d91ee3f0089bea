/*
 * ViewPager listener that moves the selected flag from the previously selected page to the newly
 * selected one and then redraws a RecyclerView. selectedIndex holds the previous position and
 * recyclerViewRef holds the RecyclerView whose adapter is refreshed. Only onPageSelected does any
 * work.
 */
package app.glasses.ui;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final ArrayList pages;
    public final ne.u_2 selectedIndex;
    public final ne.w_2 recyclerViewRef;

    public PageChangeListener(ArrayList arrayList, ne.u_2 intRef, ne.w_2 objectRef) {
        this.pages = arrayList;
        this.selectedIndex = intRef;
        this.recyclerViewRef = objectRef;
    }

    /** The same listener over kotlin's own Ref holders, read once here (the list is set before). */
    public PageChangeListener(ArrayList arrayList, kotlin.jvm.internal.Ref.IntRef intRef, kotlin.jvm.internal.Ref.ObjectRef objectRef) {
        this(arrayList, new ne.u_2(), new ne.w_2());
        this.selectedIndex.a = intRef.element;
        this.recyclerViewRef.a = objectRef.element;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        ((PageSelection) this.pages.get(this.selectedIndex.a)).selected = false;
        ((PageSelection) this.pages.get(position)).selected = true;
        // Every page change redraws the whole list through notifyDataSetChanged; the adapter must
        // already be set, or checkNotNull throws.
        RecyclerView.Adapter adapter = ((RecyclerView) this.recyclerViewRef.a).getAdapter();
        Intrinsics.checkNotNull(adapter);
        adapter.notifyDataSetChanged();
        // Recorded last, so the next selection clears this page's flag. For example, moving from 0
        // to 2 clears page 0, sets page 2, then stores 2.
        this.selectedIndex.a = position;
    }
}
