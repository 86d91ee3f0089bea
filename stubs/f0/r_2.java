// Stand-in for androidx.compose.foundation.layout.BoxMeasurePolicy (Compose foundation, plain stand-in runtime,
// issue 5) under its minified name: a is the box's content alignment, b whether the box passes its minimum
// constraints on to the children.
package f0;

public class r_2 {
    public final Object a;
    public final boolean b;

    public r_2(Object alignment, boolean propagateMinConstraints) {
        this.a = alignment;
        this.b = propagateMinConstraints;
    }
}
