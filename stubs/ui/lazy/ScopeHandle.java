// Stand-in for a Compose UI internal under an invented name (plain stand-in runtime): only the
// members account.delete.DispatchLambda reads; no layout or drawing happens here.
package ui.lazy;

import java.util.List;

import ui.layout.LayoutScope;

/** A lazy layout's item scope with its measured items. */
public class ScopeHandle {
    public final LayoutScope scope;
    public final List<Object> items;

    public ScopeHandle(LayoutScope scope, List<Object> items) {
        this.scope = scope;
        this.items = items;
    }
}
