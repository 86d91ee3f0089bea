// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package N0;

public class c_2 {
    public c_2() {}
    /** cacheParams: size and layout direction of what is drawn. */
    public S0.b_2 a = new S0.b_2();
    /** The draw result set by a(...). */
    public Object drawResult;

    /** onDrawBehind / onDrawWithContent: keeps the draw block as this cache's result. */
    public Object a(Object result) {
        this.drawResult = result;
        return result;
    }
}
