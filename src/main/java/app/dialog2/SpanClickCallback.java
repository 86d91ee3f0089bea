package app.dialog2;

import kotlin.jvm.functions.Function1;

/**
 * What tapping a styled part of a text does; it gets the tapped view.
 */
public interface SpanClickCallback extends Function1 {
}
