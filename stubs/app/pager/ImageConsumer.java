// Stand-in for dotsindicator's BaseDotsIndicator.Pager (as hc.b_2) under an invented name, with its members
// under their full names: the pager the dots follow (here a ViewPager) and its page listener.
package app.pager;

import app.core.holders.DataHolder;

public interface ImageConsumer extends hc.b_2 {
    int getCurrentItem();

    void setCurrentItem(int item);

    boolean hasPages();

    void addPageListener(DataHolder listener);

    void removePageListener();

    @Override
    default int e() {
        return getCurrentItem();
    }

    @Override
    default void f(int item) {
        setCurrentItem(item);
    }
}
