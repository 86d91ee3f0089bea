/*
 * View model behind MarsRadioStationActivity. It supplies the set and get command strings used in
 * radio payloads, and a settings holder and a coroutine scope, both obtained through
 * SingletonProviderLambda. The constructor builds two pairs of flows with wrapping sinks. It also
 * wires the flow returned by BleRequestPipeline.observe, through two wrappers, to a
 * RadioStateRequestHandler bound to this instance, using the scope's value. Everything is set up
 * in the constructor, so requests observed from the pipeline are routed as soon as the model
 * exists.
 */
package app.gesture.settings;

import Be.C0_2;
import Be.J0_2;

import androidx.lifecycle.ViewModel;

import cn.taltenex.mercury.connectivity.BleRequestPipeline;
import cn.taltenex.mercury.connectivity.GeneralSettingsRequest;

import app.misc2.M2_2;

public final class RadioStationViewModel extends ViewModel {
    /**
     * Sent as the payload command for play and preference requests in RadioStationClickLambda and
     * RadioStationSelectLambda.
     */
    public final String setCommand = "set";

    /**
     * Sent as the payload command when the activity asks for the current radio state.
     */
    public final String getCommand = "get";
    /**
     * Built from instanceFactory, whose invoke creates a new RemoteDataSource.
     */
    public final Zd.o settingsState = M2_2.b(SingletonProviderLambda.instanceFactory);
    public final J0_2 requestFlow;
    public final C0_2 requestSink;
    public final J0_2 responseFlow;
    public final C0_2 responseSink;

    public RadioStationViewModel() {
        // getValue is called at the end of the constructor, so the scope exists as soon as the
        // model does.
        Zd.o scope = M2_2.b(SingletonProviderLambda.coroutineScopeFactory);
        GeneralSettingsRequest.GeneralSettings defaultSettings = new GeneralSettingsRequest.GeneralSettings();
        Be.H_2.c(defaultSettings);
        this.requestFlow = Be.H_2.b(0, 0, null, 7);
        this.requestSink = new C0_2(this.requestFlow);
        this.responseFlow = Be.H_2.b(0, 0, null, 7);
        this.responseSink = new C0_2(responseFlow);
        kotlinx.coroutines.flow.Flow rawFlow = BleRequestPipeline.INSTANCE.observe();
        Be.a0_2 flowSource = new Be.a0_2(rawFlow, 20);
        Be.m_2 flowCollection = new Be.m_2(flowSource, 24);
        // The handler is given this model, which is how observed requests reach it.
        RadioStateRequestHandler collector = new RadioStateRequestHandler(this, null);
        Be.H_2.y(new Be.M_2(7, flowCollection, collector), (ye.x_2) scope.getValue());
    }
}
