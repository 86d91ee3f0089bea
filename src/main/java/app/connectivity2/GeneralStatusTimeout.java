/*
 * Supplies, for each general status, the delay that FlowBuilders.debounce uses in
 * ConnectionViewModel, picked from whether connectionState already holds a status.
 */
package app.connectivity2;

import app.device.flow.MutableStateFlow2;

import cn.taltenex.mercury.connectivity.GeneralStatusRequest;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

/**
 * Debounce timeout for general status emissions: none while no status is known yet, 1000 ms afterwards.
 */
public final class GeneralStatusTimeout extends Lambda implements Function1 {
    public final ConnectionViewModel viewModel;

    public GeneralStatusTimeout(ConnectionViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        GeneralStatusRequest.GeneralStatus status = (GeneralStatusRequest.GeneralStatus) value;
        // The incoming status is not used: if connectionState is still null the value is 0 ms,
        // otherwise 1000 ms, so the first status goes straight through.
        return ((MutableStateFlow2) this.viewModel.connectionStateFlow.source).getValue() == null ? 0L : 1000L;
    }
}
