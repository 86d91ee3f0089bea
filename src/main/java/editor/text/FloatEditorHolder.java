package editor.text;

/**
 * Hands the text editor to the floating editor activity it starts.
 */
public final class FloatEditorHolder {
    public final TextEditorContext editorContext;

    public FloatEditorHolder(TextEditorContext editorContext) {
        this.editorContext = editorContext;
    }
}
