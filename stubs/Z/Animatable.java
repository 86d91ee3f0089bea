// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package Z;

public class Animatable {
    public Animatable() {}
    public <T> T d() { return null; }
    /** animateTo(targetValue) as the merged lambdas call it (continuation first). */
    public Object e(Object continuation, Object targetValue) { return null; }
}
