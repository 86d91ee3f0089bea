// Stand-in for CoordinatorLayout.LayoutParams under an invented name: the real class; behavior is its
// Behavior field.
package coordinator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class CoordinatorParams extends CoordinatorLayout.LayoutParams {
    public CoordinatorLayout.Behavior behavior;

    public CoordinatorParams(int width, int height) {
        super(width, height);
    }
}
