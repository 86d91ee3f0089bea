/*
 * Empty class; its only declared member is the shared INSTANCE.
 */
package app.connectivity3;

public final class StateHolder {

    public static final StateHolder INSTANCE = new StateHolder();
}
