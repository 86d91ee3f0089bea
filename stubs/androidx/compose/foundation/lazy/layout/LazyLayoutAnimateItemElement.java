// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package androidx.compose.foundation.lazy.layout;

public class LazyLayoutAnimateItemElement implements J0.Modifier {
    public LazyLayoutAnimateItemElement() {}
    public LazyLayoutAnimateItemElement(Object p0, Object p1, Object p2) {}
}
