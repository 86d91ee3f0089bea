/*
 * Holds one composable lambda that wraps AnimatedTextContent, built once in the static initializer
 * under a fixed key.
 */
package account.login.coroutines;

public abstract class AnimatedComposables {
    public static final F0.c_2 animatedContent;

    static {
        F0.c_2 composableLambda = new F0.c_2(AnimatedTextContent.instance, 1069090838,
                false);
        animatedContent = composableLambda;
    }

}
