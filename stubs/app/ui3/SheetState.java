// Stand-in for a Compose foundation request holder under an invented name (plain stand-in runtime), as
// components.ActionHolder is: a remembered holder whose content state takes each posted request (SheetContent);
// this runtime does not act on it.
package app.ui3;

public class SheetState {
    public final x0.W_2 content = x0.d_2.N(null, null);
    public SheetState() {}
}
