// Stand-in for Compose animation-core's VectorizedFiniteAnimationSpec under an invented name (plain
// stand-in runtime): a ModelWriter (VectorizedAnimationSpec) that always ends.
package app.compose;

public interface VectorizedSpec extends ModelWriter {
}
