/*
 * Handles clicks on three controls of MarsRadioStationActivity, chosen by kind, and always returns
 * Unit. Kind 0 closes the activity. Kind 1 sends a play request for the saved station index over
 * BleResponsePipeline, hides the clicked view and shows the content layout. Any other kind sends a
 * state query, then opens a list dialog of reminder options whose choice is handled by
 * RadioStationSelectLambda kind 1. Both request kinds take the view model's set or get command
 * string as the payload command.
 */
package app.gesture.settings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.camera.GuideBinding;
import app.connectivity3.SettingsStore;
import app.dialog2.ItemListDialog;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.common.pipeline.Payload;
import cn.taltenex.mercury.connectivity.BleResponsePipeline;
import cn.taltenex.mercury.connectivity.MarsRadioStationPlayResponse;
import cn.taltenex.mercury.connectivity.MarsRadioStationStateResponse;
import cn.taltenex.mercury.main.mars.glassesfunction.MarsRadioStationActivity;
import cn.taltenex.mercury.main.mars.glassesfunction.MarsRadioStationModel;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RadioStationClickLambda extends Lambda implements Function1 {
    public final int kind;
    public final MarsRadioStationActivity activity;

    /**
     * kind must be fixed at construction; each instance serves exactly one control.
     */
    public RadioStationClickLambda(MarsRadioStationActivity marsRadioStationActivityApply, int i) {
        super(1);
        this.kind = i;
        this.activity = marsRadioStationActivityApply;
    }

    @Override
    public final Object invoke(Object obj) {
        MarsRadioStationActivity marsRadioStationActivityApply = this.activity;
        kotlin.Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                marsRadioStationActivityApply.finish();
                return unit;
            case 1: {
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                int i = MarsRadioStationActivity.defaultIndex;
                RadioStationViewModel viewModel = marsRadioStationActivityApply.getViewModel();
                // The station index comes from the radio_select preference, which
                // RadioStationSelectLambda kind 0 writes; with no saved choice it is 0.
                int selected = SettingsStore.getPrefs().getInt("radio_select", 0);
                MarsRadioStationModel.RadioStationPreference preference = new MarsRadioStationModel.RadioStationPreference(selected);
                // The preference object is turned into the string carried as the payload body.
                String json = new ta.l_2().h(preference);
                BleResponsePipeline pipeline = BleResponsePipeline.INSTANCE;
                String command = viewModel.setCommand;
                // setCommand is the literal set, so the request carries the set command with the
                // station preference as its body.
                Payload payload = new Payload(command, json);
                pipeline.push(new MarsRadioStationPlayResponse(payload));
                // The clicked view is hidden before the binding is checked, so a missing binding
                // throws only after the request has been pushed and the view hidden.
                view.setVisibility(View.GONE);
                GuideBinding guideBinding = marsRadioStationActivityApply.binding;
                if (guideBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ConstraintLayout) guideBinding.contentLayout).setVisibility(View.VISIBLE);
                return unit;
            }
            default: {
                Intrinsics.checkNotNullParameter((View) obj, "it");
                int i = MarsRadioStationActivity.defaultIndex;
                MarsRadioStationActivity marsRadioStationActivity = this.activity;
                RadioStationViewModel viewModel = marsRadioStationActivity.getViewModel();
                BleResponsePipeline pipeline = BleResponsePipeline.INSTANCE;
                // getCommand is the literal get, so this request asks for the current state and
                // carries no body of its own.
                String voiceCommand = viewModel.getCommand;
                // Second argument left to its default value (mask 2).
                Payload payload = new Payload(voiceCommand, null, 2, null);
                pipeline.push(new MarsRadioStationStateResponse(payload));
                String string = marsRadioStationActivity.getString(R.string.radio_reminder_title);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // The dialog gets the activity's warnings list and the current warnSelect index,
                // so the current option appears preselected.
                ArrayList arrayList = marsRadioStationActivity.warnings;
                int i3 = marsRadioStationActivity.warnSelect;
                // The true flag and the callback are fixed here; the callback runs as kind 1 of
                // RadioStationSelectLambda with the option text and its index.
                ItemListDialog itemListDialog = new ItemListDialog(marsRadioStationActivity, string, arrayList, i3, true, new RadioStationSelectLambda(marsRadioStationActivity, 1));
                itemListDialog.show();
                return unit;
            }
        }
    }
}
