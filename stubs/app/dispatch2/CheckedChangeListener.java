// Stand-in for a shortcut switch's user-change listener under an invented name: the same event as
// app.expandable.ExpandStateListener, which it serves by default.
package app.dispatch2;

public interface CheckedChangeListener extends app.expandable.ExpandStateListener {
    void onCheckedChangeByUser(boolean checked);

    @Override
    default void onExpandChanged(boolean newState) {
        onCheckedChangeByUser(newState);
    }
}
