// Stand-in for a Compose class under an invented name (plain stand-in runtime, issue 5): an object a lazy
// list item is built with (ListItemFactory.createItem); type only, no member is called.
package app.callbacks;

public interface ItemCallback {
}
