package editor.style;

/**
 * A text bubble style: the drawable a new text is drawn on.
 */
public final class TextStyleItem {
    public final int resId;

    public TextStyleItem(int resId) {
        this.resId = resId;
    }
}
