// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package scroll;

public class ScrollNode {
    /** The scroll progress state (read with get()). */
    public java.util.function.Supplier<Number> progress = () -> 0f;
    public ScrollNode() {}
    public float getExtent() { return 0f; }
}
