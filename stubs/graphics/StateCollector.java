// Stand-in for Compose's SimpleGraphicsLayerModifier (androidx.compose.ui.graphics, the node of
// Modifier.graphicsLayer(scaleX = ...)) under an invented name (plain stand-in runtime): the layer
// properties it copies into the layer scope on every layer update. Defaults are graphicsLayer()'s.
package graphics;

public class StateCollector {
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float alpha = 1f;
    public float translationX;
    public float translationY;
    public float shadowElevation;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public float cameraDistance = 8f;
    /** TransformOrigin packed as two floats (pivot fractions x, y); Center is (0.5, 0.5). */
    public long transformOrigin = ((long) Float.floatToRawIntBits(0.5f) << 32) | (Float.floatToRawIntBits(0.5f) & 0xffffffffL);
    public Object shape;
    public boolean clip;
    /** ARGB colours as Compose packs them (Color.value); black by default. */
    public long ambientShadowColor = 0xff000000L << 32;
    public long spotShadowColor = 0xff000000L << 32;
    /** CompositingStrategy: 0 Auto, 1 Offscreen, 2 ModulateAlpha. */
    public int compositingStrategy;
}
