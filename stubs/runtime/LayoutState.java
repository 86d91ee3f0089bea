// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package runtime;

public class LayoutState {
    public Object TimeUtils;
    public LayoutState() {}
}
