// Stand-in for media3's Format (built from a FormatBuilder) under an invented name: holds the real one.
package format;

import androidx.media3.common.Format;

public class Item {
    public final Format format;

    public Item(FormatBuilder builder) {
        this.format = builder.build();
    }
}
