// Stand-in for DotsIndicator's ViewPager2 page callback under an invented name: forwards each scroll
// to the indicator's page-change helper (app.core.holders.DataHolder).
package app.pager;

import androidx.viewpager2.widget.ViewPager2;

import app.core.holders.DataHolder;

public class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final DataHolder holder;

    public PageChangeCallback(DataHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        holder.onPageScrolled(positionOffset, position);
    }
}
