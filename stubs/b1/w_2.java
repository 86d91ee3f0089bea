// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package b1;

public class w_2 {
    public w_2() {}

    /**
     * Modifier.pointerInput(key1, block): (modifier, key1, block). The plain host delivers no pointer events to
     * suspend gesture blocks, so the block is kept out of the chain and the modifier is handed on.
     */
    public static J0.Modifier a(Object modifier, Object key1, Object block) {
        return androidx.compose.ui.CombinedModifier.of(modifier);
    }
}
