/*
 * One CompoundButton.OnCheckedChangeListener shared by several screens. mode decides how target is
 * cast and what the new checked value z drives: status text on two settings fragments, forwarding
 * to a chip's own listener, pushing an AI switch message into BleResponsePipeline, a tethering
 * label, helpers on SettingsActivity and NoteSTTHolder, expand listeners on two shortcut layouts,
 * or an AI plan switch kept in AppPreferences. Each mode must be paired with a target of the
 * matching type, or the cast throws ClassCastException.
 */
package app.glasses.settings;

import android.widget.CompoundButton;

import cn.taltenex.mercury.common.pipeline.Payload;
import cn.taltenex.mercury.connectivity.BleResponsePipeline;
import cn.taltenex.mercury.connectivity.GeneralSettingsRepository;
import cn.taltenex.mercury.connectivity.MarsSetTalteNexAIResponse;
import cn.taltenex.mercury.gallery.settings.SettingsActivity;
import cn.taltenex.mercury.main.mars.glassesfunction.MarsVoiceAssistantActivity;
import cn.taltenex.mercury.main.mars.settings.MarsSettingsViewModel;
import cn.taltenex.mercury.main.me.rallavan.RallaVanActivity;
import cn.taltenex.mercury.main.me.rallavan.RallaVanViewModel;
import cn.taltenex.mercury.notes.ui.holder.NoteSTTHolder;
import cn.taltenex.mercury.widget.ShortcutLayout;
import cn.taltenex.mercury.widget.ShortcutLayoutNew;

import material.ChipListeners;
import app.expandable.ExpandStateListener;
import json.JsonCodec;
import app.prefs.AppPreferences;

import com.google.android.material.chip.Chip;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Set once in the constructor. It picks both the cast applied to target and the action taken
     * in onCheckedChanged.
     */
    public final int mode;
    /**
     * Held as Object, so its type is checked only when a change arrives. For example,
     * SettingsHostFragment.onViewCreated passes itself with mode 0.
     */
    public final Object target;

    public SettingsCheckListener(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        Object obj = this.target;
        // Any mode outside 0 to 8, negative ones included, falls to the default branch and treats
        // the target as a RallaVanActivity.
        switch (mode) {
            case 0:
                SettingsHostFragment settingsHostFragment = (SettingsHostFragment) obj;
                Intrinsics.checkNotNullParameter(settingsHostFragment, "this$0");
                settingsHostFragment.updateStatusText(z);
                return;
            case 1:
                GlassesSettingsFragment glassesSettingsFragment = (GlassesSettingsFragment) obj;
                Intrinsics.checkNotNullParameter(glassesSettingsFragment, "this$0");
                glassesSettingsFragment.updateStatusText(z);
                return;
            case 2:
                Chip chip = (Chip) obj;
                // Looks up a listener already registered for the chip and hands it the same button
                // and value. If none is found, the change is dropped.
                CompoundButton.OnCheckedChangeListener chipListener = ChipListeners.checkedChangeListener(chip);
                if (chipListener != null) {
                    chipListener.onCheckedChanged(compoundButton, z);
                    return;
                }
                return;
            case 3:
                int num = MarsVoiceAssistantActivity.DEFAULT_MODE;
                MarsVoiceAssistantActivity this$0 = (MarsVoiceAssistantActivity) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                MarsSettingsViewModel marsSettingsViewModel = this$0.getViewModel();
                // The value is inverted. Checking the button (z true) builds an AISwitchState of
                // false, and unchecking it builds one of true.
                GeneralSettingsRepository.AISwitchState aiSwitchState = new GeneralSettingsRepository.AISwitchState(!z);
                String json = new JsonCodec().toJson(aiSwitchState);
                // The state goes to JSON, is wrapped in a Payload with the view model's
                // payloadType, and is pushed into the shared pipeline instance. Nothing here waits
                // for a reply.
                BleResponsePipeline.INSTANCE.push(new MarsSetTalteNexAIResponse(new Payload(marsSettingsViewModel.payloadType, json)));
                return;
            case 4:
                app.mars.settings.GlassesSettingsFragment this$02 = (app.mars.settings.GlassesSettingsFragment) obj;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // The label changes only while flagged is set. Otherwise the toggle has no effect
                // in this branch.
                if (this$02.flagged) {
                    this$02.setTetheringLabel(z);
                    return;
                }
                return;
            case 5:
                // In this mode target is a String, and it is passed along with the button and the
                // new value.
                SettingsActivity.onApToggled((String) obj, compoundButton, z);
                return;
            case 6:
                NoteSTTHolder.handleTranslateSwitch((NoteSTTHolder) obj, compoundButton, z);
                return;
            case 7:
                int num3 = ShortcutLayout.VISIBLE_FLAG;
                ShortcutLayout this$03 = (ShortcutLayout) obj;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // The expand listener may be null, in which case the change is ignored. Mode 8
                // does the same for ShortcutLayoutNew.
                ExpandStateListener expandChangeListener = this$03.checkedChangeListener;
                if (expandChangeListener != null) {
                    expandChangeListener.onExpandChanged(z);
                    return;
                }
                return;
            case 8:
                int num4 = ShortcutLayoutNew.VISIBLE_FLAG;
                ShortcutLayoutNew this$04 = (ShortcutLayoutNew) obj;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                ExpandStateListener expandStateListener = this$04.checkedChangeListener;
                if (expandStateListener != null) {
                    expandStateListener.onExpandChanged(z);
                    return;
                }
                return;
            default:
                int num2 = RallaVanActivity.DEFAULT_VALUE;
                RallaVanActivity this$05 = (RallaVanActivity) obj;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                RallaVanViewModel rallaVanViewModel = (RallaVanViewModel) this$05.viewModel.getValue();
                boolean aiPlanSwitch = z;
                // The value goes to the view model through a static call and is then written to
                // AppPreferences. Whichever branch runs, the stored preference ends up equal to z.
                RallaVanViewModel.setAiPlanSwitch(aiPlanSwitch);
                if (aiPlanSwitch) {
                    AppPreferences.setAiPlanSwitch(true);
                    return;
                } else {
                    AppPreferences.setAiPlanSwitch(false);
                    return;
                }
        }
    }
}
