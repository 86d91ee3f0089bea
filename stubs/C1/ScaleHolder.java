// Stand-in for androidx.compose.ui.unit.Density under a renamed name (plain stand-in runtime): the
// base of the stand-in densities; c() is the density (1 unless a subclass says otherwise).
package C1;

public class ScaleHolder {
    public ScaleHolder() {}
    /** getDensity. */
    public float c() { return 1.0f; }
}
