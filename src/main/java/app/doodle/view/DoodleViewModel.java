/*
 * Keeps the doodle tool, color and size indexes, all starting at -1, plus undo and redo item
 * lists.
 */
package app.doodle.view;

import androidx.lifecycle.ViewModel;

import java.util.LinkedList;

public final class DoodleViewModel extends ViewModel {
    public int toolIndex = -1;
    public int colorIndex = -1;
    public int sizeIndex = -1;
    public final LinkedList undoItems = new LinkedList<>();
    public final LinkedList redoItems = new LinkedList<>();
}
