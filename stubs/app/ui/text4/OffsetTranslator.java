// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.ui.text4;

public class OffsetTranslator {
    public OffsetTranslator() {}
    /** Identity mapping (no visual transformation). */
    public int originalToTransformed(int p0) { return p0; }
}
