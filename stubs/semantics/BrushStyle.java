// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package semantics;

public class BrushStyle {
    public BrushStyle() {}
    public BrushStyle(Object p0, int p1) {}
    /** Under the same name, a list's "item picked" callback (the device sheet's): hands the item to onPick, which
     *  the screen that owns the list sets. */
    public kotlin.jvm.functions.Function1 onPick;
    public Object invoke(Object item) {
        if (onPick != null) {
            onPick.invoke(item);
        }
        return kotlin.Unit.INSTANCE;
    }
}
