// Stand-in for Compose's AnimationVector under its minified name (plain stand-in runtime):
// a(i) = get(i), b() = size, c() = newVector(), e(value, i) = set(i, value).
package Z;

public abstract class s_2 implements app.compose.SceneType {
    public abstract float a(int index);

    public abstract int b();

    public abstract s_2 c();

    public abstract void e(float value, int index);

    /** AnimationVector1D.value: the first component, as the callers read it. */
    public float getValue() {
        return a(0);
    }
}
