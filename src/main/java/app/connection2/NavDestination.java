/*
 * Base for navigation destinations; each one carries a resource id in resId.
 */
package app.connection2;

public abstract class NavDestination {
    public final int resId;

    public NavDestination(int i) {
        this.resId = i;
    }
}
