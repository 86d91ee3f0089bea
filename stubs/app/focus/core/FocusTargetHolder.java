// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.focus.core;

public class FocusTargetHolder {
    public app.focus.nodes.NodeSet added = new app.focus.nodes.NodeSet();
    public app.focus.nodes.NodeSet changedTargets = new app.focus.nodes.NodeSet();
    public kotlin.jvm.functions.Function0 onComplete;
    public app.focus.nodes.NodeSet removed = new app.focus.nodes.NodeSet();
    public app.focus.nodes.NodeSet targets = new app.focus.nodes.NodeSet();
    public FocusTargetHolder() {}
}
