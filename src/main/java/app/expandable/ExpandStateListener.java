/*
 * A callback interface that takes one boolean for an expand-state change.
 */
package app.expandable;

public interface ExpandStateListener {
    void onExpandChanged(boolean newState);
}
