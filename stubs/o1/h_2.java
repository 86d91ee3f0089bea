// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package o1;

public class h_2 {
    public static Object b;
    /** SemanticsActions.Expand, Collapse and Dismiss: the keys of those accessibility actions. */
    public static final Object r = "Expand";
    public static final Object s = "Collapse";
    public static final Object t = "Dismiss";
    public h_2() {}
}
