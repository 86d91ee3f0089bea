// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package J0;

public interface o {
    /** Modifier.then. */
    default J0.Modifier j(Object other) {
        return androidx.compose.ui.CombinedModifier.of(this, (o) other);
    }

    /** Modifier.then under its real name; the result is the end of the modifier chain. */
    default J0.Modifier then(Object other) {
        return androidx.compose.ui.CombinedModifier.of(this, (o) other);
    }
}
