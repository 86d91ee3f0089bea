// Stand-in for Compose animation-core's AnimationSpec under an invented name (plain stand-in runtime):
// vectorize(converter) is toVectorized.
package app.compose;

public interface RememberOwnerState {
    VectorizedSpec toVectorized(ValueConverter converter);
}
