package app.binding;

import android.view.View;
import android.widget.FrameLayout;

/**
 * View holder of CountdownActivity: the empty-state image (state) and the countdown list (extra).
 */
public final class ActivityCountdownBinding {
    public final FrameLayout root;
    public final View back;
    public final View state;
    public final View extra;

    public ActivityCountdownBinding(FrameLayout root, View back, View state, View extra) {
        this.root = root;
        this.back = back;
        this.state = state;
        this.extra = extra;
    }
}
