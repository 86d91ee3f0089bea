/*
 * Keeps a final reference to the text editor fragment, nothing more.
 */
package editor.text;

public final class EditorHolder {
    public final TextEditorFragment editor;

    public EditorHolder(TextEditorFragment editor) {
        this.editor = editor;
    }
}
