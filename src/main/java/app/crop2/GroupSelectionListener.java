package app.crop2;

/**
 * Listener a GroupView notifies when one of its child views is selected.
 */
public interface GroupSelectionListener {
}
