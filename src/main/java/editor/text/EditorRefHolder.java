/*
 * Keeps a final reference to the text editor fragment, nothing more.
 */
package editor.text;

public final class EditorRefHolder {
    public final TextEditorFragment editor;

    public EditorRefHolder(TextEditorFragment editor) {
        this.editor = editor;
    }
}
