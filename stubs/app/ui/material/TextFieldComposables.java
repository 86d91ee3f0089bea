// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.ui.material;

public class TextFieldComposables {
    public TextFieldComposables() {}
    public static void TextField(Object p0, Object p1, Object p2, Object p3, Object p4, int p5, int p6) { }
}
