// Stand-in for Compose animation's DurationBasedAnimationSpec under its minified name (plain stand-in runtime):
// d() the duration, f() the delay, e() the vectorized spec.
package S2;

public interface g_2 {
    int d();

    h_2 e();

    int f();
}
