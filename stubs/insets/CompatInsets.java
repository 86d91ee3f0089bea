// Stand-in for androidx.core.graphics.Insets under an invented name (the real class is final, so
// this holds one): fromPlatform is Insets.toCompatInsets.
package insets;

import androidx.core.graphics.Insets;

public final class CompatInsets {
    public final Insets insets;

    public CompatInsets(Insets insets) {
        this.insets = insets;
    }

    public static CompatInsets fromPlatform(android.graphics.Insets platform) {
        return new CompatInsets(Insets.toCompatInsets(platform));
    }

    @Override
    public String toString() {
        return insets.toString();
    }
}
