// Stand-in for Compose's ComposedModifierKt.materialize under an invented name (plain stand-in runtime):
// hands on to J0.a_2.d, which the runtime's other names use.
package ui;

public final class ModifierChain {
    private ModifierChain() {
    }

    public static J0.Modifier materialize(Object modifier, Object composer) {
        return J0.a_2.d(modifier, composer);
    }
}
