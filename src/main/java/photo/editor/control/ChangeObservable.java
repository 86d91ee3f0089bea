/*
 * Observable that always reports a change, so notifyObservers never skips observers.
 */
package photo.editor.control;

import java.util.Observable;

public final class ChangeObservable extends Observable {
    @Override
    public final synchronized boolean hasChanged() {
        return true;
    }
}
