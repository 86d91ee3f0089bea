/*
 * Returns a Long chosen from the view model's pairingFlow state rather than from the status passed
 * in: 0L while that state holds null and 1000L once it holds any value.
 */
package app.glasses.settings;

import cn.taltenex.mercury.connectivity.GeneralStatusRequest;
import cn.taltenex.mercury.main.glasses.settings.SettingsViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StatusDelayFunction extends Lambda implements Function1 {
    public final SettingsViewModel viewModel;
    
    public StatusDelayFunction(SettingsViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        GeneralStatusRequest.GeneralStatus it = (GeneralStatusRequest.GeneralStatus) value;
        return (((Be.W0_2) this.viewModel.pairingFlow.stateFlow).getValue() == null) ? 0L : 1000L;
    }
}
