/*
 * Assembles a lazy list item and fades a packed colour value. createItem asks the provider for the
 * content at the index and the measurer for the placeables of that index and key. It then passes
 * both, with the remaining arguments, to ListItem, putting textPadding in second position.
 */
package app.misc;

import java.util.List;

import app.binding.ItemBinding;
import app.callbacks.ItemCallback;
import app.callbacks.ItemController;
import app.graphics.ColorValue;
import app.layout.ContentMeasurer;
import app.lazylist.ItemProvider;
import app.lazylist.ListItem;
import app.prefetch.PrefetchInfo;

public abstract class ListItemFactory {
    public static final ListItem createItem(ContentMeasurer contentType, int index, long key,
                                          ItemProvider provider, long itemBounds, PrefetchInfo prefetchInfo,
                                          ItemCallback callback, ItemController controller, ItemBinding binding, boolean isVisible, int textPadding) {
        Object content = provider.valueAt(index);
        List placeables = contentType.measure(index, key);
        return new ListItem(index, textPadding, placeables,
                itemBounds, content, prefetchInfo, callback, controller, binding, isVisible);
    }
    public static final long scaleSize(long value, float scale) {
        // NaN and scales of 1 or more return the value unchanged, so alpha is only ever lowered. A
        // smaller scale multiplies the alpha: for example, alpha 0.8 with scale 0.5 becomes 0.4.
        if (!Float.isNaN(scale) && !(scale >= 1.0f)) {
            return ColorValue.withAlpha(value, ColorValue.alpha(value) * scale);
        }
        return value;
    }
}
