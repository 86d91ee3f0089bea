// Stand-in for a Compose class under an invented name (plain stand-in runtime): the prefetch
// information a lazy list item is built with (ListItemFactory.createItem); type only.
package app.prefetch;

public class PrefetchInfo {
    public PrefetchInfo() {}
}
