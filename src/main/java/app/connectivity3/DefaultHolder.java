/*
 * Empty class; its only declared member is the shared INSTANCE.
 */
package app.connectivity3;

public final class DefaultHolder {

    public static final DefaultHolder INSTANCE = new DefaultHolder();
}
