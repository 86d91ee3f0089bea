// Stand-in for androidx.compose.ui.semantics.SemanticsProperties under an invented name (plain
// stand-in runtime): the property keys SemanticsNode reads.
package semantics;

import java.util.ArrayList;
import java.util.List;

public final class BindingConstants {
    private BindingConstants() {}

    /** Role: a merged node keeps the first role it meets (the parent's). */
    public static final SemanticsPropertyKey<Role> ROLE = new SemanticsPropertyKey<>("Role", (parent, child) -> parent);

    /** ContentDescription: merging appends the child's labels to the parent's. */
    public static final SemanticsPropertyKey<List<String>> LABELS = new SemanticsPropertyKey<>("ContentDescription", (parent, child) -> {
        if (parent == null) return child;
        List<String> merged = new ArrayList<>(parent);
        merged.addAll(child);
        return merged;
    });
}
