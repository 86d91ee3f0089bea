// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.ui.glasses;

public class Alignment {
    public static Object Center;
    public static Object DEFAULT_HORIZONTAL;
    public static Object DEFAULT_VERTICAL;
    public static layout.Arrangement Top;
    public static Object columnArrangement;
    public static Object headerArrangement;
    public static Object rowArrangement;
    public static app.ui.glasses.HorizontalArrangement start;
    public static app.ui.glasses.VerticalArrangement top;
    public Alignment() {}
    public static <T> T spacing(float p0) { return null; }
}
