// Stand-in for Compose animation's VectorizedTweenSpec under its minified name (plain stand-in runtime).
package S2;

public class o extends h_2 {
    public final Object easing;

    public o(int duration, int delay, Object easing) {
        super(duration, delay);
        this.easing = easing;
    }
}
