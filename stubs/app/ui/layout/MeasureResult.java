// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.ui.layout;

public class MeasureResult {
    public int width;
    public int height;
    public java.util.Map alignmentLines;
    /** The placement block (a Function1 taking the placement scope). */
    public Object placementBlock;
    public MeasureResult() {}
    public MeasureResult(int width, int height, java.util.Map alignmentLines, Object placementBlock) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placementBlock = placementBlock;
    }
}
