// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package androidx.compose.foundation.layout;

public class BoxScopeInstance {
    public static androidx.compose.foundation.layout.BoxScopeInstance INSTANCE = new BoxScopeInstance();
    public BoxScopeInstance() {}
    /** BoxScope.align(modifier, alignment): the child stands at alignment in its box. */
    public androidx.compose.ui.Modifier align(Object modifier, Object alignment) { return BoxChildDataElement.on(modifier, alignment); }
}
