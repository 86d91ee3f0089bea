// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package u0;

public class e1 {
    public static u0.e1 Expanded;
    public static Object PartiallyExpanded;
    public e1() {}
    public static u0.e1 Hidden;
}
