// Stand-in for androidx CoordinatorLayout under its fields' minified names (n: last window insets, o: draw the
// status-bar background): the real class.
package coordinator;

import android.content.Context;

import viewcompat.WindowInsetsCompat;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public WindowInsetsCompat n;
    public boolean o;

    public CoordinatorLayout(Context context) {
        super(context);
    }
}
