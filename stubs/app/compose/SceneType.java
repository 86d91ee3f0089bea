// Stand-in for Compose animation-core's AnimationVector under an invented name (plain stand-in runtime):
// the minified AnimationVector (Z.s_2) implements it. a(i) = get(i), b() = size,
// c() = newVector(), e(value, i) = set(i, value).
package app.compose;

public interface SceneType {
    float a(int index);

    int b();

    SceneType c();

    void e(float value, int index);
}
