/*
 * Singleton page value that ToggleClickListener checks for before it calls restoreSavedState.
 */
package app.guide.collect;

public final class InterruptedState extends BindingConstants {
    public static final InterruptedState instance = new InterruptedState();
}
