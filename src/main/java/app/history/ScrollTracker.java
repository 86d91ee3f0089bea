/*
 * Holds shared state for watching a NestedScrollView: the last scroll time, a numeric state
 * starting at 1, touch info, an optional ScrollStateListener, and a main-looper Handler that posts
 * an idle runnable after idleDelay. clearListeners detaches the view's scroll and touch listeners,
 * cancels any pending idle callback and drops the listener.
 */
package app.history;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import app.scroll.ScrollStateListener;
import app.tasks2.DispatchRunnable;
import timber.log.Timber;

public final class ScrollTracker {
    public final NestedScrollView scrollView;
    public final Handler handler;
    public long lastScrollTime;
    public boolean programmaticScroll;
    public final DispatchRunnable idleRunnable;
    public int state;
    /**
     * Delay in milliseconds passed to postDelayed for the idle runnable.
     */
    public final long idleDelay = 300;
    public ScrollStateListener listener = null;
    /** The last touch action on the scroll view and whether a finger is still down (ActivityTouchListener kind 2). */
    public int lastAction;
    public boolean touching;

    public ScrollTracker(NestedScrollView nestedScrollView) {
        this.scrollView = nestedScrollView;
        // Bound to the main looper, so the idle runnable always runs on the UI thread, whichever
        // thread posts it.
        this.handler = new Handler(Looper.getMainLooper());
        this.state = 1;
        this.idleRunnable = new DispatchRunnable(this, 19);
    }

    public final void clearListeners() {
        Timber.d("clearListeners");
        this.handler.removeCallbacks(this.idleRunnable);
        this.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) null);
        this.scrollView.setOnTouchListener((View.OnTouchListener) null);
        this.listener = null;
    }
}
