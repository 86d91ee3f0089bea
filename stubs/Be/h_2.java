// Stand-in for kotlinx.coroutines.flow.DistinctFlowImpl under its minified name (R8): a flow that hands collect on to the
// real flow built by the real operator.
package Be;

public final class h_2 implements j_2 {
    public final kotlinx.coroutines.flow.Flow a;

    public h_2(kotlinx.coroutines.flow.Flow a) {
        this.a = a;
    }

    @Override
    public Object collect(k_2 collector, kotlin.coroutines.Continuation continuation) {
        return a.collect(collector, continuation);
    }
}
