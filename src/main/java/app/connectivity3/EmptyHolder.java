/*
 * Empty class; its only declared member is the shared INSTANCE.
 */
package app.connectivity3;

public final class EmptyHolder {

    public static final EmptyHolder INSTANCE = new EmptyHolder();
}
