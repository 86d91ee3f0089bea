// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package h1;

public class h_2 implements kotlin.jvm.functions.Function2 {
    public final int id;

    public h_2() {
        this(0);
    }

    /** The ComposeUiNode setters: 0 modifier, 1 locals, 2 measure policy, 3 key hash. */
    public h_2(int id) {
        this.id = id;
    }

    public Object invoke(Object node, Object value) {
        G_2 n = (G_2) node;
        if (id == 0) n.modifier = value;
        else if (id == 1) n.locals = value;
        else if (id == 2) n.measurePolicy = value;
        else if (value instanceof Integer) n.keyHash = (Integer) value;
        return kotlin.Unit.INSTANCE;
    }
}
