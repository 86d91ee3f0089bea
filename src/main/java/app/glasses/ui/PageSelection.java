/*
 * A mutable per-page flag that PageChangeListener sets and clears as the selection moves.
 */
package app.glasses.ui;

public final class PageSelection {
    public boolean selected;
}
