// Stand-in for androidx.compose.foundation.layout.BoxMeasurePolicy (Compose foundation, plain stand-in runtime)
// under its minified name: a is the box's content alignment, b whether the box passes its minimum
// constraints on to the children. It marks a Box's node: the host lays the children over one another, each at its
// alignment (e, the measuring, is the host's, so it gives nothing).
package f0;

public class r_2 extends f1.MeasurePolicy implements f1.L_2 {
    public final Object a;
    public final boolean b;

    public r_2(Object alignment, boolean propagateMinConstraints) {
        this.a = alignment;
        this.b = propagateMinConstraints;
    }

    public f1.M_2 e(f1.N_2 scope, java.util.List measurables, long constraints) {
        return null;
    }
}
