/*
 * Base for login kinds; name is the string written to preferences.
 */
package account.login.coroutines;

public abstract class LoginType {
    public final String name;

    public LoginType(String str) {
        this.name = str;
    }
}
