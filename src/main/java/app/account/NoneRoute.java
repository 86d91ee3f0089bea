/*
 * Route with string None, where equality depends on the type alone. UiStateHandler treats it as
 * the signal to open MainActivity and finish the account activity.
 */
package app.account;

public final class NoneRoute extends AccountRoute {
    public static final NoneRoute NONE = new NoneRoute("None");

    public NoneRoute(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof NoneRoute);
    }

    @Override
    public final int hashCode() {
        return 1346235207;
    }

    @Override
    public final String toString() {
        return "None";
    }
}
