// Stand-in for Compose animation-core's Transition under an invented name (plain stand-in runtime):
// the child animations it runs.
package app.compose;

import snapshots.StateList;

public class AnimationGroup {
    public final StateList children = new StateList();

    /** The transition this one is a child of (null for a top-level transition). */
    public AnimationGroup parent;
    public boolean released;
    /** How often the transition was told its state changed. */
    public int invalidations;

    public AnimationGroup() {}

    /** onDisposed: the transition stops and drops its child animations. */
    public void release() {
        released = true;
        children.clear();
    }

    /** Marks the transition as changed so its composition updates. */
    public void invalidate() {
        invalidations++;
    }

    public boolean removeAnimation(ChildAnimation child) {
        return children.remove(child);
    }
}
