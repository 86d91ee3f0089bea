package guide;

import androidx.viewpager2.widget.ViewPager2;

import app.guide2.GuideController;

/**
 * Shows the guide step of the page the pager selects.
 */
public final class GuidePageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final GuideController guide;

    public GuidePageChangeCallback(GuideController guide) {
        this.guide = guide;
    }

    @Override
    public void onPageSelected(int position) {
        guide.showStep(position);
    }
}
