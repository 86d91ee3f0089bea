/*
 * Singleton Result2 variant with no fields; compare it by identity with INSTANCE.
 */
package image.request;

public final class Blank extends Result2 {
    public static final Blank INSTANCE = new Blank();
}
