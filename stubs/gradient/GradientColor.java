// Stand-in for Lottie's GradientColor (com.airbnb.lottie.model.content.GradientColor) under a renamed
// name, with its fields as the code reads them: stop positions and ARGB colours, one each per stop.
package gradient;

public class GradientColor {
    public int[] colors;
    public float[] positions;
    public GradientColor() { this(new float[0], new int[0]); }
    public GradientColor(float[] p0, int[] p1) { this.positions = p0; this.colors = p1; }
}
