// Stand-in for an R8-merged lambda holder of androidx.compose.material3 under its minified name (plain
// stand-in runtime): d is a semantics block, which this runtime does not read.
package u0;

public class z_2 {
    public static final kotlin.jvm.functions.Function1<Object, kotlin.Unit> d = it -> kotlin.Unit.INSTANCE;
}
