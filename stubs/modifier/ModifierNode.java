// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package modifier;

public class ModifierNode {
    public int aggregateChildKindSet;
    public app.ui.modifier.ModifierNode child;
    public boolean isAttached;
    public int kindSet;
    public app.ui.modifier.ModifierNode next;
    public app.ui.modifier.ModifierNode node;
    public ModifierNode() {}
}
