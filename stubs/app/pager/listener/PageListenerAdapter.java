// Stand-in for dotsindicator's ViewPager attacher listener under an invented name: a ViewPager page listener
// that hands the scroll position to the indicator's OnPageChangeListenerHelper (DataHolder).
package app.pager.listener;

import androidx.viewpager.widget.ViewPager;

import app.core.holders.DataHolder;

public class PageListenerAdapter implements ViewPager.OnPageChangeListener {
    public final DataHolder helper;

    public PageListenerAdapter(DataHolder helper) {
        this.helper = helper;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        helper.onPageScrolled(positionOffset, position);
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
