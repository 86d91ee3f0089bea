/*
 * Immutable wrapper around one int; equality is object identity, not the value.
 */
package image.request;

public final class Position {
    public final int value;

    public Position(int value) {
        this.value = value;
    }
}
