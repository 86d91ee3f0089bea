// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.graphics;

public class Brush {
    public Brush() {}

    /** ShaderBrush.createShader(size): a plain brush draws no shader; gradient brushes override it. */
    public android.graphics.Shader createShader(long size) { return null; }
}
