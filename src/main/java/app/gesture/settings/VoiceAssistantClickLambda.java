/*
 * A one-argument callback bound to the voice assistant activity, with kind selecting its job. Kind
 * 1 opens an ItemListFragment of speech modes and installs a kind 0 instance as its click
 * listener. Kind 0 then receives the picked index, updates the mode row and its description,
 * stores speechModeType and pushes an AISpeechModeResponse into BleResponsePipeline. Any other
 * kind opens a VoiceFragment of tone names whose listener is a LambdaDispatcher. Both dialog paths
 * skip building a new dialog while a visible one with the same tag exists.
 */
package app.gesture.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.glasses.settings.LambdaDispatcher;
import app.misc.VoiceAssistantBinding;
import app.ui2.ItemListFragment;
import app.ui2.VoiceFragment;

import cn.taltenex.mercury.common.pipeline.Payload;
import cn.taltenex.mercury.connectivity.AISpeechModeResponse;
import cn.taltenex.mercury.connectivity.BleResponsePipeline;
import cn.taltenex.mercury.connectivity.GeneralSettingsRepository;
import cn.taltenex.mercury.main.mars.glassesfunction.MarsVoiceAssistantActivity;
import cn.taltenex.mercury.main.mars.settings.MarsSettingsViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import textline.TextLine;

public final class VoiceAssistantClickLambda extends Lambda implements Function1 {
    public final int kind;
    public final MarsVoiceAssistantActivity activity;

    public VoiceAssistantClickLambda(MarsVoiceAssistantActivity marsVoiceAssistantActivity, int i) {
        super(1);
        this.kind = i;
        this.activity = marsVoiceAssistantActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0: a speech mode was picked, 1: open the session mode dialog, else: open the timbre dialog
        switch (this.kind) {
            case 0:
                MarsVoiceAssistantActivity marsVoiceAssistantActivity = this.activity;
                // For kind 0 the argument is the picked index, not a View.
                int intValue = ((Number) obj).intValue();
                VoiceAssistantBinding voiceAssistantBinding = marsVoiceAssistantActivity.binding;
                if (voiceAssistantBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextLine) voiceAssistantBinding.modeRow).valueText.setText((CharSequence) marsVoiceAssistantActivity.voiceLabels.get(intValue));
                // speechModeType is what kind 1 passes as data_index, so the next mode dialog
                // opens on this pick.
                marsVoiceAssistantActivity.speechModeType = intValue;
                VoiceAssistantBinding voiceAssistantBinding2 = marsVoiceAssistantActivity.binding;
                if (voiceAssistantBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CharSequence charSequence = (CharSequence) marsVoiceAssistantActivity.voiceSubLabels.get(intValue);
                ((TextView) voiceAssistantBinding2.modeDescText).setText(charSequence);
                MarsSettingsViewModel viewModel = marsVoiceAssistantActivity.getViewModel();
                // The JSON is built from an AISpeechMode that wraps the picked index.
                String json = new ta.l_2().h(new GeneralSettingsRepository.AISpeechMode(intValue));
                // A response carrying the view model's payloadType and the JSON is pushed on every
                // pick, even when the mode is unchanged.
                BleResponsePipeline.INSTANCE.push(new AISpeechModeResponse(new Payload(viewModel.payloadType, json)));
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                MarsVoiceAssistantActivity marsVoiceAssistantActivity2 = this.activity;
                // A fragment found under the tag blocks a new dialog only while it is a visible
                // ItemListFragment. A missing, hidden or differently typed fragment lets a new one
                // be built.
                Fragment fragment = marsVoiceAssistantActivity2.getSupportFragmentManager().findFragmentByTag("MarsSessionModeDialogFragment");
                if (fragment == null || !(fragment instanceof ItemListFragment) || !((ItemListFragment) fragment).isVisible()) {
                    int i = marsVoiceAssistantActivity2.speechModeType;
                    ArrayList arrayList = marsVoiceAssistantActivity2.voiceLabels;
                    Intrinsics.checkNotNullParameter(arrayList, "list");
                    ItemListFragment itemListFragment = new ItemListFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("data_index", i);
                    // The labels are copied into a new ArrayList, so the dialog's arguments hold a
                    // snapshot of the labels at this moment.
                    bundle.putStringArrayList("data_list", new ArrayList(arrayList));
                    itemListFragment.setArguments(bundle);
                    // The fragment is stored in pendingState, and the show call below reads it
                    // back from there.
                    marsVoiceAssistantActivity2.pendingState = itemListFragment;
                    itemListFragment.itemClickListener = new VoiceAssistantClickLambda(marsVoiceAssistantActivity2, 0);
                    // A freshly built fragment has not been added, so this check passes here and
                    // the dialog is shown.
                    if (!itemListFragment.isAdded()) {
                        DialogFragment dialog = marsVoiceAssistantActivity2.pendingState;
                        Intrinsics.checkNotNull(dialog);
                        dialog.show(marsVoiceAssistantActivity2.getSupportFragmentManager(), "MarsSessionModeDialogFragment");
                    }
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                MarsVoiceAssistantActivity marsVoiceAssistantActivity3 = this.activity;
                Fragment fragment2 = marsVoiceAssistantActivity3.getSupportFragmentManager().findFragmentByTag("MarsTimbreSelectionDialogFragment");
                // The same guard as the mode dialog, applied to a VoiceFragment under the timbre
                // tag.
                if (fragment2 == null || !(fragment2 instanceof VoiceFragment) || !((VoiceFragment) fragment2).isVisible()) {
                    int i2 = marsVoiceAssistantActivity3.toneIndex;
                    List list = marsVoiceAssistantActivity3.toneNames;
                    Intrinsics.checkNotNullParameter(list, "list");
                    VoiceFragment voiceFragment = new VoiceFragment();
                    Bundle bundle2 = new Bundle();
                    bundle2.putInt("data_index", i2);
                    bundle2.putStringArrayList("data_list", new ArrayList(list));
                    voiceFragment.setArguments(bundle2);
                    // The fragment is kept in pendingUiState and shown from there.
                    marsVoiceAssistantActivity3.pendingUiState = voiceFragment;
                    voiceFragment.listener = new LambdaDispatcher(marsVoiceAssistantActivity3, 9);
                    if (!voiceFragment.isAdded()) {
                        DialogFragment dialog2 = marsVoiceAssistantActivity3.pendingUiState;
                        Intrinsics.checkNotNull(dialog2);
                        dialog2.show(marsVoiceAssistantActivity3.getSupportFragmentManager(), "MarsTimbreSelectionDialogFragment");
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
