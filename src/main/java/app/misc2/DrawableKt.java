/*
 * Static helper that applies a tint colour through Drawable.setTint.
 */
package app.misc2;

import android.graphics.drawable.Drawable;

public abstract class DrawableKt {
    public static void setTint(Drawable $this$setTint, int i) {
        $this$setTint.setTint(i);
    }
}
