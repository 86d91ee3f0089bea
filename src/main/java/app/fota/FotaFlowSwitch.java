package app.fota;

import cn.taltenex.mercury.connectivity.GalleryRequest;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Flow over the BLE requests, chosen by kind; kind 1 (PipelineInit) passes on only the
 * GalleryRequest values, which GalleryRequestPusher casts to.
 */
public final class FotaFlowSwitch implements Flow {
    public final Flow upstream;
    public final int kind;

    public FotaFlowSwitch(Flow upstream, int kind) {
        this.upstream = upstream;
        this.kind = kind;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        FlowCollector filter = (value, completion) -> value instanceof GalleryRequest ? flowCollector.emit(value, completion) : Unit.INSTANCE;
        return this.upstream.collect(filter, continuation);
    }
}
