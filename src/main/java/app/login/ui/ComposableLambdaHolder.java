/*
 * Holds a single static F0.c_2, built once from AnimatedVisibilityContentLambda.INSTANCE, a fixed
 * int and false.
 */
package app.login.ui;

public abstract class ComposableLambdaHolder {
    public static final F0.c_2 contentLambda = new F0.c_2(AnimatedVisibilityContentLambda.INSTANCE, -2047667997, false);
}
