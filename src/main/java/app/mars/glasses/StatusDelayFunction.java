/*
 * A one-argument function that returns a delay in milliseconds for a general status. It picks 0 or
 * 1000 depending only on whether the view model's statusFlow already holds a value.
 */
package app.mars.glasses;

import Be.W0_2;

import cn.taltenex.mercury.connectivity.GeneralStatusRequest;
import cn.taltenex.mercury.main.mars.MarsGlassesViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StatusDelayFunction extends Lambda implements Function1 {
    public final MarsGlassesViewModel viewModel;

    public StatusDelayFunction(MarsGlassesViewModel marsGlassesViewModel) {
        super(1);
        this.viewModel = marsGlassesViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a GeneralStatus fails this cast, even though the returned delay
        // depends only on statusFlow's current value.
        GeneralStatusRequest.GeneralStatus generalStatus = (GeneralStatusRequest.GeneralStatus) obj;
        // No delay before the first status, one second afterwards
        return ((W0_2) this.viewModel.statusFlow.a).getValue() == null ? 0L : 1000L;
    }
}
