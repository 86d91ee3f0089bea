/*
 * Stateless singleton Result2 variant, one shared INSTANCE, with no data of its own.
 */
package image.request;

public final class Pending extends Result2 {
    public static final Pending INSTANCE = new Pending();
}
