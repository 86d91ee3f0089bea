// Stand-in for androidx.compose.runtime.JoinedKey under an invented name (plain stand-in runtime):
// a key made of two keys, equal when both are.
package runtime;

import java.util.Objects;

public final class JoinedKey {
    public final Object left;
    public final Object right;

    public JoinedKey(Object left, Object right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof JoinedKey && Objects.equals(left, ((JoinedKey) o).left) && Objects.equals(right, ((JoinedKey) o).right);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(left) * 31 + Objects.hashCode(right);
    }
}
