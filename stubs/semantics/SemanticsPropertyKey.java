// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyKey (plain stand-in runtime):
// a named semantics property and the policy that merges a child's value into its parent's.
package semantics;

import kotlin.jvm.functions.Function2;

public class SemanticsPropertyKey<T> {
    public final String name;
    /** (parentValue or null, childValue) -> merged value; the default keeps the parent's value, else the child's. */
    public final Function2<T, T, T> mergePolicy;

    public SemanticsPropertyKey(String name) {
        this(name, (parent, child) -> parent != null ? parent : child);
    }

    public SemanticsPropertyKey(String name, Function2<T, T, T> mergePolicy) {
        this.name = name;
        this.mergePolicy = mergePolicy;
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + name;
    }
}
