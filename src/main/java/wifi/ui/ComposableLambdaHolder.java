/*
 * Keeps one shared composable lambda built around TextComposable.INSTANCE.
 */
package wifi.ui;

public abstract class ComposableLambdaHolder {

    public static final composable.ComposableLambda textContent = new composable.ComposableLambda(TextComposable.INSTANCE, 1191655898, false);
}
