package app.dialog2;

/**
 * What tapping a styled part of a text does; it gets the tapped view.
 */
public interface SpanClickCallback extends me.c_2 {
}
