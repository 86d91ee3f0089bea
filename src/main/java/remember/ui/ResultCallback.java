/*
 * Listener told of a successful save (onSaved) or delete (onDeleted) by ResultHandler.
 */
package remember.ui;

public interface ResultCallback {
    void onSaved();

    void onDeleted();
}
