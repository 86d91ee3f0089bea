package editor.text;

/**
 * One laid-out line of a TextLayer: its characters and their width in the layer's paint.
 */
public final class TextLine {
    public final StringBuilder text = new StringBuilder();
    public float width;
    public final TextLayer layer;

    public TextLine(TextLayer layer) {
        this.layer = layer;
    }
}
