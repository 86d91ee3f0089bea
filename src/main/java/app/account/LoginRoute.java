/*
 * Singleton route for the login graph, with route string account_login_graph. Every LoginRoute is
 * equal to every other and shares one fixed hash code, and toString gives Login.
 */
package app.account;

public final class LoginRoute extends AccountRoute {
    public static final LoginRoute LOGIN = new LoginRoute("account_login_graph");

    public LoginRoute(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof LoginRoute);
    }

    @Override
    public final int hashCode() {
        return -1218235078;
    }

    @Override
    public final String toString() {
        return "Login";
    }
}
