// Stand-in for Compose animation's FloatTweenSpec under its minified name (plain stand-in runtime): the
// duration, delay and easing of a tween.
package Z;

public class F {
    public final int duration;
    public final int delay;
    public final Object easing;

    public F(int duration, int delay, Object easing) {
        this.duration = duration;
        this.delay = delay;
        this.easing = easing;
    }
}
