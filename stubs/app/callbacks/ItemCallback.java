// Stand-in for a Compose class under an invented name (plain stand-in runtime): an object a lazy
// list item is built with (ListItemFactory.createItem); type only, no member is called.
package app.callbacks;

public interface ItemCallback {
}
