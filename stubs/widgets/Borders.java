// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package widgets;

public class Borders {
    public Borders() {}
    /** Modifier.border(width, color, shape): hands on to the runtime's border (app.misc2.Borders). */
    public static J0.Modifier border(Object modifier, float width, long color, Object shape) {
        return app.misc2.Borders.border(modifier, width, Long.valueOf(color), shape);
    }
}
