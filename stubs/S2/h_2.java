// Stand-in for Compose animation's VectorizedDurationBasedAnimationSpec under its minified name (plain stand-in
// runtime): it holds the duration and delay and animates nothing.
package S2;

public class h_2 {
    public final int duration;
    public final int delay;

    public h_2(int duration, int delay) {
        this.duration = duration;
        this.delay = delay;
    }
}
