/*
 * Holds one shared F0.c_2, built once from AnimatedHintContent.instance when the class
 * initializes.
 */
package account.verify;

public abstract class ComposableSingletons
{
    public static final F0.c_2 composable;

    static
    {
        AnimatedHintContent content = AnimatedHintContent.instance;
        composable = new F0.c_2(content, 681527703, false);
    }
}
