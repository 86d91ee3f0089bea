// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package androidx.compose.ui.node;

public class ComposeUiNode {
    public static final Companion Companion = new Companion();

    /** ComposeUiNode.Companion: the node constructor and setters, as h1.i_2 (its minified name) holds them. */
    public static final class Companion {
        public final kotlin.jvm.functions.Function0 Constructor = h1.i_2.b;
        public final kotlin.jvm.functions.Function2 SetModifier = h1.i_2.c;
        public final kotlin.jvm.functions.Function2 SetResolvedCompositionLocals = h1.i_2.d;
        public final kotlin.jvm.functions.Function2 SetMeasurePolicy = h1.i_2.e;
        public final kotlin.jvm.functions.Function2 SetCompositeKeyHash = h1.i_2.f;
    }
    public ComposeUiNode() {}
}
