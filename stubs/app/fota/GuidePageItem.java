// Stand-in for an R8-merged flow class (no single real class): the anonymous Flow that the inline
// kotlinx.coroutines.flow.filter leaves in its caller, merged with others under this name; kind picks
// the operator. 7 = filter { it } on a Boolean flow (AiFragment's connectedFailed, as RecordFragment
// writes it in Kotlin): only true reaches the collector, through the app's SwitchCollector case 9.
package app.fota;

import app.mars.glasses.SwitchCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class GuidePageItem implements Flow {
    public final int kind;
    public final Flow source;

    public GuidePageItem(Flow source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.kind) {
            case 7: {
                Object collect = this.source.collect(new SwitchCollector(flowCollector, 9), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("GuidePageItem: no flow operator for kind " + this.kind);
        }
    }
}
