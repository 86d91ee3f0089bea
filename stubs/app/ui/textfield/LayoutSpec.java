// Stand-in for a Compose text field's line limits (foundation text, plain stand-in runtime) under an
// invented name.
package app.ui.textfield;

public class LayoutSpec {
    public final boolean singleLine;
    public final int minLines;
    public final int maxLines;

    public LayoutSpec(boolean singleLine, int minLines, int maxLines) {
        this.singleLine = singleLine;
        this.minLines = minLines;
        this.maxLines = maxLines;
    }
}
