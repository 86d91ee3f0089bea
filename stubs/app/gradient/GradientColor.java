// Stand-in for com.airbnb.lottie.model.content.GradientColor (Lottie) under an invented name: the
// gradient's stop positions and colours, read and written as fields by the app's gradient parser
// (the real class keeps them private).
package app.gradient;

public class GradientColor {
    public final float[] positions;
    public final int[] colors;

    public GradientColor(float[] positions, int[] colors) {
        this.positions = positions;
        this.colors = colors;
    }

    /** The same gradient as Lottie's own class. */
    public com.airbnb.lottie.model.content.GradientColor toLottie() {
        return new com.airbnb.lottie.model.content.GradientColor(positions, colors);
    }
}
