package editor.text;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * The bubble a text is drawn on: the style's drawable resource and the drawable made from it.
 */
public final class TextBubble {
    public final int id;
    public final Drawable drawable;

    public TextBubble(Context context, int id) {
        this.id = id;
        this.drawable = context.getResources().getDrawable(id, null).mutate();
    }
}
