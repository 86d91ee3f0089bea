package app.dispatch2;

import java.util.ArrayList;

import editor.text.EditorRefHolder;
import editor.text.TextEditorFragment;

/**
 * The text editor's undo list: actions before index are done, the ones from index on are undone
 * and can be redone.
 */
public final class ActionHistory {
    public final ArrayList actions = new ArrayList();
    public int index;
    public final ArrayList listeners = new ArrayList();
    public final ArrayList callbacks = new ArrayList();

    /**
     * Tells each listening editor screen whether undo and redo have anything to do, dimming the
     * menu icons as onCreateOptionsMenu does.
     */
    public final void notifyChanged() {
        for (Object listener : listeners) {
            TextEditorFragment fragment = ((EditorRefHolder) listener).editor;
            fragment.hasBackward = index > 0;
            fragment.hasForward = index < actions.size();
            if (fragment.mBackwardMenuItem != null && fragment.mForwardMenuItem != null) {
                fragment.mBackwardMenuItem.getIcon().setAlpha(fragment.hasBackward ? 255 : 64);
                fragment.mForwardMenuItem.getIcon().setAlpha(fragment.hasForward ? 255 : 64);
            }
        }
    }
}
