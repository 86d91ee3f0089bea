/*
 * Two-argument callback for MarsRadioStationActivity, chosen by kind, that always returns Unit.
 * Kind 0 handles a tap in the station list: it saves the index, sends it to the glasses as a set
 * preference through BleResponsePipeline, and refreshes the list adapter. Any other kind handles
 * the reminder dialog choice. It reschedules or cancels the reminder alarm when the choice
 * changed, then shows the option text, records the index on the activity and saves it.
 */
package app.gesture.settings;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.relay.Tracker;
import app.camera.GuideBinding;
import app.connectivity3.SettingsStore;
import cn.taltenex.mercury.common.pipeline.Payload;
import cn.taltenex.mercury.connectivity.BleResponsePipeline;
import cn.taltenex.mercury.connectivity.MarsRadioStationPreferenceResponse;
import cn.taltenex.mercury.main.mars.glassesfunction.MarsRadioStationActivity;
import cn.taltenex.mercury.main.mars.glassesfunction.MarsRadioStationModel;
import cn.taltenex.mercury.main.mars.utils.AlarmReceiver;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class RadioStationSelectLambda extends Lambda implements me.e_2 {
    public final int kind;
    public final MarsRadioStationActivity activity;

    public RadioStationSelectLambda(MarsRadioStationActivity marsRadioStationActivity, int i) {
        super(2);
        this.kind = i;
        this.activity = marsRadioStationActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = Unit.INSTANCE;
        MarsRadioStationActivity marsRadioStationActivity = this.activity;
        switch (this.kind) {
            case 0: {
                ((Number) obj).intValue();
                int stationIndex = ((Number) obj2).intValue();
                // apply writes asynchronously, but the in-memory preferences change at once, so a
                // following read of radio_select already sees the new index.
                SettingsStore.getPrefs().edit().putInt("radio_select", stationIndex).apply();
                int i = MarsRadioStationActivity.defaultIndex;
                RadioStationViewModel viewModel = marsRadioStationActivity.getViewModel();
                MarsRadioStationModel.RadioStationPreference preference = new MarsRadioStationModel.RadioStationPreference(stationIndex);
                String json = new ta.l_2().h(preference);
                BleResponsePipeline pipeline = BleResponsePipeline.INSTANCE;
                String command = viewModel.setCommand;
                Payload payload = new Payload(command, json);
                // This sends a preference update, unlike the play request in
                // RadioStationClickLambda, though both carry the same set command and body layout.
                pipeline.push(new MarsRadioStationPreferenceResponse(payload));
                RecyclerView.Adapter adapter = marsRadioStationActivity.helperView;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // A full refresh lets the rows redraw with the new selection; a missing adapter
                // throws with the name adapter, after the index has been saved and sent.
                adapter.notifyDataSetChanged();
                return unit;
            }
            default: {
                String string = (String) obj;
                int warnIndex = ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(string, "string");
                // Alarm work runs only when the choice changed: with warnSelect 1 and a new choice
                // of 3, resetAlarm(18) runs; choosing 1 again leaves the alarm alone.
                if (marsRadioStationActivity.warnSelect != warnIndex) {
                    // Indexes 1 to 3 map to resetAlarm with 9, 12 and 18; an index above 3 changes
                    // no alarm but is still saved below.
                    if (warnIndex != 0) {
                        if (warnIndex == 1) {
                            marsRadioStationActivity.resetAlarm(9);
                        } else if (warnIndex == 2) {
                            marsRadioStationActivity.resetAlarm(12);
                        } else if (warnIndex == 3) {
                            marsRadioStationActivity.resetAlarm(18);
                        }
                    } else {
                        Tracker radioStationAlarmHelper = marsRadioStationActivity.alarmHelper;
                        if (radioStationAlarmHelper == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("alarmHelper");
                            throw null;
                        }
                        Context context = (Context) radioStationAlarmHelper.context;
                        // A pending intent with the same request code 1001 and the same receiver
                        // matches the one used when the alarm was scheduled, so cancel removes
                        // that alarm; FLAG_UPDATE_CURRENT reuses the existing one.
                        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 1001, new Intent(context, (Class<?>) AlarmReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                        Intrinsics.checkNotNullExpressionValue(pendingIntent, "let(...)");
                        ((AlarmManager) radioStationAlarmHelper.alarmManager).cancel(pendingIntent);
                        // Removing alarm_hour clears the stored reminder hour along with the
                        // cancelled alarm.
                        context.getSharedPreferences("alarm_prefs", Context.MODE_PRIVATE).edit().remove("alarm_hour").apply();
                    }
                }
                GuideBinding guideBinding = marsRadioStationActivity.binding;
                if (guideBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) guideBinding.statusText).setText(string);
                marsRadioStationActivity.warnSelect = warnIndex;
                SettingsStore.getPrefs().edit().putInt("warn_select", warnIndex).apply();
                marsRadioStationActivity.getViewModel();
                return unit;
            }
        }
    }
}
