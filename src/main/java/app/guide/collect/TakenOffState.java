/*
 * Singleton page value that ToggleClickListener passes to pageState.j when its flag is cleared.
 */
package app.guide.collect;

public final class TakenOffState extends BindingConstants {
    public static final TakenOffState instance = new TakenOffState();
}
