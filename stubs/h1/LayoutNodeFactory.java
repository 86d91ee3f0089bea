// ComposeUiNode.Constructor (plain stand-in runtime): makes a new layout node (hands on to h1.i_2's Constructor).
package h1;

public class LayoutNodeFactory implements kotlin.jvm.functions.Function0<Object> {
    public Object invoke() {
        return h1.i_2.b.invoke();
    }
    public LayoutNodeFactory() {}
}
