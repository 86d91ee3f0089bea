// Stand-in for androidx.transition.Transition under its minified name (R8): the real Transition of the
// transition library, with n as the list of its currently running animators (mCurrentAnimators, which the
// real class keeps package-private), filled and emptied by the animators' start and end listener.
package n4;

import android.animation.Animator;

import java.util.ArrayList;

public abstract class t_2 extends androidx.transition.Transition {
    public final ArrayList<Animator> n = new ArrayList<>();
}
