/*
 * PagerAdapter over a fixed list of prebuilt views. instantiateItem adds the view for a position
 * to the container and returns that view as the page key. destroyItem removes it again, and
 * isViewFromObject matches by equality, so each key is the view itself.
 */
package app.glasses.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class PagerPagesAdapter extends PagerAdapter {

    public final ArrayList views;

    public PagerPagesAdapter(ArrayList arrayList) {
        this.views = arrayList;
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, int position, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "object");
        viewGroup.removeView((View) obj);
    }

    @Override
    public final int getCount() {
        // Read on every call, so the list should only change together with notifyDataSetChanged.
        return this.views.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int position) {
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        View view = (View) this.views.get(position);
        // addView throws if the view already has a parent, so destroyItem must have removed a page
        // before it is instantiated again.
        viewGroup.addView(view);
        return view;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(obj, "object");
        return view.equals(obj);
    }
}
