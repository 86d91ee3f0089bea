/*
 * Empty class; its only declared member is the shared INSTANCE.
 */
package app.connectivity3;

public final class DefaultValue {

    public static final DefaultValue INSTANCE = new DefaultValue();
}
