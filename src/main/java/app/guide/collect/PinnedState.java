/*
 * Singleton page value that ToggleClickListener leaves in place instead of switching to
 * TakenOffState.
 */
package app.guide.collect;

public final class PinnedState extends BindingConstants {
    public static final PinnedState instance = new PinnedState();
}
