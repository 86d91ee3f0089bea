// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyKey (Compose ui) under an invented name: a
// named key of a semantics configuration.
package semantics;

public class SemanticsKey {
    public final String name;

    public SemanticsKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + name;
    }
}
