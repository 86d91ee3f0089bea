// Stand-in for Compose material3's SheetValue under its minified name (plain stand-in runtime): its three
// values, each distinct, as the sheet code compares them.
package u0;

public class e1 {
    public static u0.e1 Expanded = new e1();
    public static Object PartiallyExpanded = new e1();
    public e1() {}
    public static u0.e1 Hidden = new e1();
}
