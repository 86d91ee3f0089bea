package editor.text;

import java.util.ArrayList;

/**
 * The lines a TextLayer's text was broken into and the size of the block they make.
 */
public final class TextLayoutState {
    public final ArrayList lines = new ArrayList();
    public float width;
    public float height;
}
