// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package runtime;

public class FloatState {
    public FloatState() {}
    public float value;
    public void set(float p0) { this.value = p0; }
}
