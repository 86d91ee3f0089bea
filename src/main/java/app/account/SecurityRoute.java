/*
 * Singleton route for the security graph. Its route string is account_security_graph, while
 * toString gives Security. Equality and the hash code depend on the type alone.
 */
package app.account;

public final class SecurityRoute extends AccountRoute {
    public static final SecurityRoute SECURITY = new SecurityRoute("account_security_graph");

    public SecurityRoute(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof SecurityRoute);
    }

    @Override
    public final int hashCode() {
        return -1041099825;
    }

    @Override
    public final String toString() {
        return "Security";
    }
}
