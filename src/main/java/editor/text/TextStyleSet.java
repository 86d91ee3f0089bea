package editor.text;

import java.util.ArrayList;

/**
 * The bubble styles the text editor offers, loaded once per fragment.
 */
public final class TextStyleSet {
    public final ArrayList items = new ArrayList();
    public boolean mLoaded;
}
