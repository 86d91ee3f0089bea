// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package graphics;

public class LayerScope {
    public float cameraDistance;
    public int compositingStrategy;
    /** Bits of the properties changed since the layer was last updated. */
    public int dirtyFlags;
    public LayerScope() {}
    public <T> T getDensity() { return null; }
    public void setAlpha(float p0) { }
    public void setAmbientShadowColor(long p0) { }
    public void setClip(boolean p0) { }
    public <T> T setRotationX(Object p0) { return null; }
    public <T> T setRotationY(Object p0) { return null; }
    public <T> T setRotationZ(Object p0) { return null; }
    public void setScaleX(float p0) { }
    public void setScaleY(float p0) { }
    public void setShadowElevation(float p0) { }
    public void setShape(Object p0) { }
    public void setSpotShadowColor(long p0) { }
    public void setTransformOrigin(long p0) { }
    public <T> T setTranslationX(float p0) { return null; }
    public <T> T setTranslationY(float p0) { return null; }
}
