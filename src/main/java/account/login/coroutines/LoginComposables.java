/*
 * Holds one composable lambda that wraps LoginScreenPreview, built once in the static initializer
 * under a fixed key.
 */
package account.login.coroutines;

public abstract class LoginComposables {
    public static final F0.c_2 loginContent;

    static {
        F0.c_2 composableLambda = new F0.c_2(LoginScreenPreview.instance, 2049733842,
                false);
        loginContent = composableLambda;
    }
}
