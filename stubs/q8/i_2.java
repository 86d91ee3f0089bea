// Stand-in for AndroidSwipeLayout's SwipeLayout.SwipeListener under its minified name (R8).
package q8;

import com.daimajia.swipe.SwipeLayout;

public interface i_2 {
    /** The layout is open. */
    void a(SwipeLayout layout);

    /** The layout is closed. */
    void b(SwipeLayout layout);

    /** The finger left the layout with this horizontal speed. */
    void c(SwipeLayout layout, float xvel);

    /** The layout starts to open. */
    void d(SwipeLayout layout);
}
