// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyKey (Compose ui) under an invented name: a
// named key of a semantics configuration.
package semantics;

public class SemanticsKey {
    public final String name;

    public SemanticsKey(String name) {
        this.name = name;
    }

    /** Keys with the same name are the same property (a config copied from an EditorContext keys by name). */
    @Override
    public boolean equals(Object other) {
        return other instanceof SemanticsKey && ((SemanticsKey) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + name;
    }
}
