// Stand-in for Compose animation-core's VectorConverter (Float.VectorConverter) under an invented name (plain
// stand-in runtime): FLOAT turns a float into its one-dimensional vector.
package app.compose;

public final class Converters {
    public static final kotlin.jvm.functions.Function1<Float, FloatVector> FLOAT = FloatVector::new;

    private Converters() {}
}
