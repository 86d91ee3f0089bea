// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package node;

/** ComposeUiNode.Constructor: makes a new layout node (hands on to h1.i_2's Constructor). */
public class LayoutNodeFactory implements kotlin.jvm.functions.Function0<Object> {
    public Object invoke() {
        return h1.i_2.b.invoke();
    }
    public LayoutNodeFactory() {}
}
