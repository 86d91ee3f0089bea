package p5;

/**
 * The app's primary action button: its label as text on a clickable area that runs onClick. A
 * disabled button shows the same label, dimmed, and ignores clicks.
 */
public final class PrimaryButtonKt {
    private PrimaryButtonKt() {
    }

    /**
     * Bits of defaults mark the parameters left at their defaults (bit 3: enabled, which defaults
     * to true). loading and colors are taken for the call's shape; the plain host draws no spinner
     * and no colour of the button's own: the label takes its ground's content colour, at 38% while off.
     */
    public static void render(Object onClick, Object modifier, Object text, boolean enabled, boolean loading,
                         Object colors, Object composer, int changed, int defaults) {
        boolean clickable = (defaults & 8) != 0 || enabled;
        J0.Modifier buttonModifier = androidx.compose.foundation.a_2.f(modifier, clickable, null, onClick, 0);
        u0.A1_2.b(String.valueOf(text), buttonModifier, clickable ? Q0.s_2.j : Q0.s_2.b(Q0.s_2.j, 0.38f), 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 65528);
    }
}
