// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.lazylist;

public class ListItem {
    public ListItem() {}

    public int index;
    public int textPadding;
    public java.util.List placeables;
    public long itemBounds;
    public Object content;
    public app.prefetch.PrefetchInfo prefetchInfo;
    public app.callbacks.ItemCallback callback;
    public app.callbacks.ItemController controller;
    public app.binding.ItemBinding binding;
    public boolean isVisible;

    /** A measured item: its index, padding, placeables, bounds, content and the objects it is built with. */
    public ListItem(int index, int textPadding, java.util.List placeables, long itemBounds, Object content,
                    app.prefetch.PrefetchInfo prefetchInfo, app.callbacks.ItemCallback callback,
                    app.callbacks.ItemController controller, app.binding.ItemBinding binding, boolean isVisible) {
        this.index = index;
        this.textPadding = textPadding;
        this.placeables = placeables;
        this.itemBounds = itemBounds;
        this.content = content;
        this.prefetchInfo = prefetchInfo;
        this.callback = callback;
        this.controller = controller;
        this.binding = binding;
        this.isVisible = isVisible;
    }
}
