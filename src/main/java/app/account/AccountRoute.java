/*
 * Base for the account navigation routes, each carrying its route string.
 */
package app.account;

public abstract class AccountRoute {
    public final String route;

    public AccountRoute(String str) {
        this.route = str;
    }
}
