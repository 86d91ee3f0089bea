// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package a0;

public class t_2 {
    public t_2() {}
    /** The rounded-rect border draw block (BorderModifierNode.drawRoundRectBorder): what it draws with. */
    public boolean fillArea;
    public Q0.Q_2 brush;
    public long cornerRadius;
    public float halfStroke;
    public float strokeWidth;
    public long topLeft;
    public long borderSize;
    public S0.h_2 stroke;
    public t_2(boolean fillArea, Q0.Q_2 brush, long cornerRadius, float halfStroke, float strokeWidth, long topLeft, long borderSize, S0.h_2 stroke) {
        this.fillArea = fillArea;
        this.brush = brush;
        this.cornerRadius = cornerRadius;
        this.halfStroke = halfStroke;
        this.strokeWidth = strokeWidth;
        this.topLeft = topLeft;
        this.borderSize = borderSize;
        this.stroke = stroke;
    }
}
