/*
 * A click callback for the voice assistant retry control. It shows the loading layout and hides
 * the retry panel, then starts a guidance fetch job on the view model through ye.A_2.w. The job is
 * FetchVoiceAssistantGuidanceJob or GuidanceFetcher, chosen by the device type held in the general
 * settings state flow. LoadingVisibilityCollector hides the loading layout again when it receives
 * a Boolean.
 */
package app.gesture.settings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.mars.settings.FetchVoiceAssistantGuidanceJob;
import app.mars.settings.GuidanceFetcher;
import app.misc.VoiceAssistantBinding;

import cn.taltenex.mercury.connectivity.GeneralSettingsRequest;
import cn.taltenex.mercury.main.mars.glassesfunction.MarsVoiceAssistantActivity;
import cn.taltenex.mercury.main.mars.settings.MarsSettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VoiceAssistantVisibilityLambda extends Lambda implements Function1 {
    public final MarsVoiceAssistantActivity activity;

    public VoiceAssistantVisibilityLambda(MarsVoiceAssistantActivity marsVoiceAssistantActivity) {
        super(1);
        this.activity = marsVoiceAssistantActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null View, though only the activity is used afterwards.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        final MarsVoiceAssistantActivity marsVoiceAssistantActivity = this.activity;
        VoiceAssistantBinding voiceAssistantBinding = marsVoiceAssistantActivity.binding;
        if (voiceAssistantBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ConstraintLayout) voiceAssistantBinding.loadingLayout).setVisibility(View.VISIBLE);
        VoiceAssistantBinding voiceAssistantBinding2 = marsVoiceAssistantActivity.binding;
        if (voiceAssistantBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ConstraintLayout) voiceAssistantBinding2.retryLayout).setVisibility(View.GONE);
        // The guidance request differs between V3 devices and the others
        if (we.g_2.p("V3", false, marsVoiceAssistantActivity.getViewModel().generalSettingsStateFlow.getValue().getDeviceType())) {
            final MarsSettingsViewModel viewModel = marsVoiceAssistantActivity.getViewModel();
            // The job receives the view model it is started for and reads nothing else from the
            // activity.
            ye.A_2.w(androidx.lifecycle.f0_2.k(viewModel), null, null, new FetchVoiceAssistantGuidanceJob(viewModel, null), 3);
        } else {
            final MarsSettingsViewModel viewModel2 = marsVoiceAssistantActivity.getViewModel();
            ye.A_2.w(androidx.lifecycle.f0_2.k(viewModel2), null, null, new GuidanceFetcher(viewModel2, null), 3);
        }
        return Unit.INSTANCE;
    }
}
