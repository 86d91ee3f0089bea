// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package pager;

public class KeyframeItem {
    public int index;
    public float offset;
    public KeyframeItem() {}
}
