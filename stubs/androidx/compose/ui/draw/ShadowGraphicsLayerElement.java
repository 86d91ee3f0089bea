// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package androidx.compose.ui.draw;

public class ShadowGraphicsLayerElement implements J0.Modifier {
    /** elevation (Dp), shape, clip, ambientColor and spotColor (Color), as the real element holds them. */
    public float a;
    public Object b;
    public boolean c;
    public long d;
    public long e;
    public ShadowGraphicsLayerElement() {}
}
