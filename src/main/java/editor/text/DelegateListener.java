/*
 * Holds the text editor fragment for a group selection callback; no methods are declared here.
 */
package editor.text;

import app.crop2.GroupSelectionListener;

public final class DelegateListener implements GroupSelectionListener {
    public final TextEditorFragment editor;

    public DelegateListener(TextEditorFragment editor) {
        this.editor = editor;
    }
}
