// Stand-in for androidx.compose.ui.unit.Density(density, fontScale) under a renamed name (plain stand-in runtime):
// a density with the given density and font scale.
package C1;

public class ProvidedScale extends b_2 {
    public final float density;
    public final float fontScale;
    public ProvidedScale() {
        this(1.0f, 1.0f);
    }
    public ProvidedScale(float p0, float p1) {
        this.density = p0;
        this.fontScale = p1;
    }
    @Override
    public float c() { return density; }
}
