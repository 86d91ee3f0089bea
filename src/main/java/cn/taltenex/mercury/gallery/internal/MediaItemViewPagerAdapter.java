/*
 * Base PagerAdapter that pages through a mutable list of MediaItem in a ViewPager for a
 * MediaItemViewActivity subclass. The page count tracks the list size, and removeItem shrinks the
 * list and then notifies the pager. Because getItemPosition reports every page as gone, the pager
 * rebuilds all pages after each change. Subclasses supply lifecycle, selection and immersive-mode
 * handling, and mView is a settable slot with no logic here.
 */
package cn.taltenex.mercury.gallery.internal;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.taltenex.mercury.gallery.model.MediaItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class MediaItemViewPagerAdapter<T extends MediaItemViewActivity> extends PagerAdapter {

    public static final int $stable = 8;
    @Nullable
    private View mView;
    @NotNull
    protected List<MediaItem> mMediaItems;
    @NotNull
    protected ViewPager mViewPager;
    protected T mBaseActivity;

    public MediaItemViewPagerAdapter(T mBaseActivity, @NotNull List<MediaItem> mMediaItems, @NotNull ViewPager mViewPager) {
        super();
        // Only the list and the pager are null-checked; the activity may be passed as null.
        Intrinsics.checkNotNullParameter(mMediaItems, "mMediaItems");
        Intrinsics.checkNotNullParameter(mViewPager, "mViewPager");
        this.mBaseActivity = mBaseActivity;
        this.mMediaItems = mMediaItems;
        this.mViewPager = mViewPager;
    }

    public abstract void onPause();

    public abstract void onResume();

    public abstract void onDestroy();

    public abstract void onItemUnselected(int i);

    public abstract void onItemSelected(int i);

    public abstract void onImmersiveModeChange(boolean immersive);

    @Override
    public void destroyItem(@NotNull ViewGroup container, int position, @NotNull Object object) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(object, "object");
        // Pages are the View objects themselves, matching isViewFromObject's identity test, so the
        // object cast here must be the page view added to the container.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return mMediaItems.size();
    }

    public final void removeItem(@NotNull MediaItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // List.remove drops the first element equal to item, and MediaItem here does not override
        // equals, so it matches that same instance; if nothing matches, the pager is still
        // notified.
        mMediaItems.remove(item);
        notifyDataSetChanged();
    }

    @Override
    public boolean isViewFromObject(@NotNull View view, @NotNull Object object) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(object, "object");
        return view == object;
    }

    // POSITION_NONE: every page is rebuilt after notifyDataSetChanged()
    @Override
    public int getItemPosition(@NotNull Object object) {
        Intrinsics.checkNotNullParameter(object, "object");
        return -2;
    }

    @Nullable
    public final View getMView() {
        return mView;
    }

    public final void setMView(@Nullable View v) {
        mView = v;
    }
}
