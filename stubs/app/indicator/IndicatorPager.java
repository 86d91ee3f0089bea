// Stand-in for an R8-merged callback interface under an invented name: app.ui.input.CodecViewHolder
// implements it; members are added as their callers join the build.
package app.indicator;

public interface IndicatorPager {
    // DotsIndicator's Pager over a ViewPager2.
    int getCurrentItem2();

    int getCount();

    boolean hasItems();

    void registerPageListener(app.core.holders.DataHolder holder);

    void setCurrentItem2(int item);

    void unregisterPageListener();

}
