// Stand-in for AndroidSwipeLayout's SwipeLayout.SwipeListener under an invented name (renaming pass).
package app.swipe;

import com.daimajia.swipe.SwipeLayout;

public interface SwipeListener {
    void onStartOpen(SwipeLayout layout);

    void onOpen(SwipeLayout layout);

    void onClose(SwipeLayout layout);

    void onSlide(SwipeLayout layout, float leftOffset);
}
