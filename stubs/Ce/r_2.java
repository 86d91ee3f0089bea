// Stand-in for kotlinx.coroutines.flow.internal.ChannelFlowTransformLatest under its minified name (R8): a flow that hands collect on to the
// real flow built by the real operator.
package Ce;

public final class r_2 implements Be.j_2 {
    public final kotlinx.coroutines.flow.Flow a;

    public r_2(kotlinx.coroutines.flow.Flow a) {
        this.a = a;
    }

    @Override
    public Object collect(Be.k_2 collector, kotlin.coroutines.Continuation continuation) {
        return a.collect(collector, continuation);
    }
}
