// Stand-in for the app's Compose theme button under an invented name (plain stand-in runtime):
// button(onClick, modifier, text, ...) shows a button labelled text that calls onClick.
package theme;

public class Buttons {
    /** The app's text button (onClick, modifier, text, enabled, loading, colors, composer, changed, defaults): a button node
     *  labelled text; enabled is the default (true) when bit 8 of defaults says it was not passed. */
    public static void button(kotlin.jvm.functions.Function0 onClick, Object modifier, String text, boolean enabled, boolean loading, Object colors, Object composer, int changed, int defaults) {
        x0.p_2 c = (x0.p_2) composer;
        c.emitButton(modifier, onClick, enabled || (defaults & 8) != 0, (c1, ch) -> {
            c.emitText(null, text);
            return kotlin.Unit.INSTANCE;
        });
    }
}
