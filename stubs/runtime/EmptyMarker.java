// Stand-in for the type of androidx.compose.runtime.Composer.Empty under an invented name (plain
// stand-in runtime): the empty-slot marker x0.p_2.EMPTY has it.
package runtime;

public interface EmptyMarker {
}
