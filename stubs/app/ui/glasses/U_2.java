// Stand-in for androidx.compose.foundation.layout.PaddingValues under an invented name (plain stand-in runtime):
// the four paddings in dp (start, top, end, bottom); the plain host lays its views out itself. The content
// lambdas take it as T_2, the name they read the Scaffold's inner padding under.
package app.ui.glasses;

public class U_2 extends T_2 {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public U_2(float start, float top, float end, float bottom) {
        super.start = start;
        super.end = end;
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
