// Stand-in for Compose's DrawContext under its minified name (plain stand-in runtime): the canvas a draw
// scope draws into (p()) and the graphics layer being recorded, if any (c).
package S0;

public class c_2 {
    public Q0.q_2 canvas;
    public Object c;

    public Q0.q_2 p() {
        return canvas;
    }
}
