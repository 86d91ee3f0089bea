// Stand-in for Compose animation-core's AnimationVector1D under an invented name (plain stand-in runtime).
package app.compose;

public final class FloatVector extends Z.s_2 {
    private float value;

    public FloatVector(float value) {
        this.value = value;
    }

    public float getValue() {
        return value;
    }

    @Override
    public float a(int index) {
        return value;
    }

    @Override
    public int b() {
        return 1;
    }

    @Override
    public Z.s_2 c() {
        return new FloatVector(0f);
    }

    @Override
    public void e(float value, int index) {
        this.value = value;
    }
}
