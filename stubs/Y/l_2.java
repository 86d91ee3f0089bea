// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package Y;

public class l_2 {
    /** targetSizeMap. */
    public SizeMap d = new SizeMap();
    public Object o;
    public Object p;
    public l_2() {}
}
