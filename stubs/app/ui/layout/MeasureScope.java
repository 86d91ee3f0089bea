// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.ui.layout;

public class MeasureScope {
    public MeasureScope() {}

    /** layout(width, height, alignmentLines, placementBlock): the layout's size and how its children are placed. */
    public MeasureResult layout(int width, int height, java.util.Map alignmentLines, Object placementBlock) {
        return new MeasureResult(width, height, alignmentLines, placementBlock);
    }
}
