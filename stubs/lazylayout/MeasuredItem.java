// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package lazylayout;

public class MeasuredItem {
    public boolean isVertical;
    public int mainAxisLayoutSize;
    public int[] offsets;
    public java.util.List placeables;
    public boolean reverseLayout;
    public long visualOffset;
    public MeasuredItem() {}
}
