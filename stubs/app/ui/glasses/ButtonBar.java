// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.ui.glasses;

public class ButtonBar {
    public ButtonBar() {}
    public static void button(Object p0, Object p1, String p2, boolean p3, boolean p4, Object p5, Object p6, int p7, int p8) { }
    public static <T> T e(Object p0, boolean p1) { return null; }
    public static void render(Object p0, Object p1, int p2) { }
    public static void show(Object p0, Object p1, int p2) { }
}
