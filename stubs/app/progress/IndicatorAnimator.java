// Stand-in for material's indeterminate progress animator delegate (LinearIndeterminateDisjointAnimatorDelegate)
// under an invented name: on each repeat it moves to the next indicator colour of the spec.
package app.progress;

import com.google.android.material.progressindicator.BaseProgressIndicatorSpec;

public class IndicatorAnimator {
    public final BaseProgressIndicatorSpec spec;
    public int colorIndex;
    public boolean colorsDirty;

    public IndicatorAnimator(BaseProgressIndicatorSpec spec) {
        this.spec = spec;
    }

    /** The indicator colour now in use. */
    public int currentColor() {
        return spec.indicatorColors[colorIndex];
    }
}
