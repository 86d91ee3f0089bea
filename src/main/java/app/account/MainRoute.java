/*
 * Singleton route with route string Main. Equality and the fixed hash code depend only on the
 * type, and toString also gives Main.
 */
package app.account;

public final class MainRoute extends AccountRoute {
    public static final MainRoute MAIN = new MainRoute("Main");

    public MainRoute(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof MainRoute);
    }

    @Override
    public final int hashCode() {
        return 1346191816;
    }

    @Override
    public final String toString() {
        return "Main";
    }
}
