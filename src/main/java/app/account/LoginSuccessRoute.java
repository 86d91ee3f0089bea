/*
 * Singleton route with route string LoginSuccess. Any two instances compare equal and share one
 * fixed hash code, so equality depends on the type alone.
 */
package app.account;

public final class LoginSuccessRoute extends AccountRoute {
    public static final LoginSuccessRoute LOGIN_SUCCESS = new LoginSuccessRoute("LoginSuccess");

    public LoginSuccessRoute(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof LoginSuccessRoute);
    }

    @Override
    public final int hashCode() {
        return -562483863;
    }

    @Override
    public final String toString() {
        return "LoginSuccess";
    }
}
