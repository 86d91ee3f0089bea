// Stand-in for the semantics modifier node that androidx.compose.ui.semantics.SemanticsNode makes for
// a replaced (fake) node (plain stand-in runtime): applies its configure block to a config.
package semantics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ConfigurationNode extends J0.n {
    public final Function1<? super EditorContext, Unit> configure;

    public ConfigurationNode(Function1<? super EditorContext, Unit> configure) {
        this.configure = configure;
    }

    /** SemanticsModifierNode.applySemantics. */
    public void applySemantics(EditorContext config) {
        configure.invoke(config);
    }
}
