// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.ui3;

public class SheetTokens {
    public static app.ui3.SheetTokens confirmValueChange;
    public static Object dismissibleEnter;
    public static Object dismissibleExit;
    public static Object overlayEnter;
    public static Object overlayExit;
    public SheetTokens() {}
}
