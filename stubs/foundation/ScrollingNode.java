// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package foundation;

public class ScrollingNode {
    public IntValue offsetState = new IntValue();
    public IntValue sizeState = new IntValue();
    /** The layout node this modifier node is attached to; null while detached. */
    public node.LayoutTreeNode layoutNode;

    /** Stand-in for androidx.compose.runtime.MutableIntState: one int value. */
    public static class IntValue {
        public int value;
        public int getIntValue() { return value; }
        public void setIntValue(int value) { this.value = value; }
    }
    public ScrollingNode() {}
}
