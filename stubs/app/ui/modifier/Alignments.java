// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.ui.modifier;

public class Alignments {
    public static app.ui.modifier.VerticalAlignment CENTER_VERTICALLY = new VerticalAlignment(android.view.Gravity.CENTER_VERTICAL);
    public static Object END;
    public static Object START;
    public Alignments() {}
}
