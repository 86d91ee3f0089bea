// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package androidx.compose.foundation.layout;

public class LayoutWeightElement implements J0.Modifier {
    public LayoutWeightElement() {}
    public LayoutWeightElement(float p0, boolean p1) {}
}
