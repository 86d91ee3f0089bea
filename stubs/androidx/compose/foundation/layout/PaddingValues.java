// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; a lazy list's content padding keeps its top and bottom (dp) for the host.
package androidx.compose.foundation.layout;

public class PaddingValues {
    public float top, bottom;

    public PaddingValues() {}

    public PaddingValues(float top, float bottom) {
        this.top = top;
        this.bottom = bottom;
    }
}
