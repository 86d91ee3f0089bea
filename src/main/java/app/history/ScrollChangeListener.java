/*
 * Scroll-change callback that stamps the time of each scroll on the shared ScrollTracker. Unless
 * the tracker's state is 0, 2, 5 or 6, it restarts the tracker's idle runnable so that it runs
 * idleDelay milliseconds after the latest scroll event.
 */
package app.history;

import android.view.View;
import timber.log.Timber;

public final class ScrollChangeListener implements View.OnScrollChangeListener {
    public final ScrollTracker tracker;

    public ScrollChangeListener(ScrollTracker scrollTracker) {
        this.tracker = scrollTracker;
    }

    @Override // android.view.View.OnScrollChangeListener
    public final void onScrollChange(View view, int i, int i2, int i3, int i4) {
        ScrollTracker scrollTracker = this.tracker;
        scrollTracker.lastScrollTime = System.currentTimeMillis();
        int currentState = scrollTracker.state;
        // The time is stamped before this check, so scrolls in the ignored states still update
        // lastScrollTime.
        if (currentState == 0 || currentState == 2 || currentState == 5 || currentState == 6) {
            return;
        }
        Timber.i("setOnScrollChangeListener and ActionUP 是否是程序触发滚动: " + scrollTracker.programmaticScroll + " >>>");
        // Removing before posting leaves at most one pending idle callback, so a burst of scroll
        // events collapses into a single run 300 ms after the last one.
        scrollTracker.handler.removeCallbacks(scrollTracker.idleRunnable);
        scrollTracker.handler.postDelayed(scrollTracker.idleRunnable, scrollTracker.idleDelay);
    }
}
