// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.ui.unit;

public class Constraints {
    public Constraints() {}
    /** Constraints.maxHeight of packed constraints. */
    public static int heightOf(long constraints) { return C1.Constraints.maxHeight(constraints); }
    /** Constraints.maxWidth of packed constraints. */
    public static int widthOf(long constraints) { return C1.Constraints.maxWidth(constraints); }
}
