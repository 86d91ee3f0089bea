package app.text;

/**
 * Target of a ClickActionSpan of kind 6: a click on such a span only checks the target is there.
 */
public final class SpanTarget {
}
