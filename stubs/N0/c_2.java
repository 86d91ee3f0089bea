// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package N0;

public class c_2 extends C1.b_2 {
    public c_2() {}
    /** cacheParams: size and layout direction of what is drawn. */
    public S0.b_2 a = new S0.b_2();
    /** The draw result set by a(...). */
    public Object drawResult;

    /** onDrawBehind / onDrawWithContent: keeps the draw block as this cache's result. */
    public app.stats.z_2 a(Object result) {
        this.drawResult = result;
        return new app.stats.z_2(result);
    }
}
