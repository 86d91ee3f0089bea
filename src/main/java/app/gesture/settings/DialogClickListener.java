/*
 * Answers a dialog button press on behalf of one of two activity types, chosen by kind. Kind 0
 * treats the owner as a MarsRadioStationActivity and opens the system screen where the user can
 * allow exact alarms. Any other kind treats the owner as a PhotoEditorActivity and forwards the
 * dialog and button index to its reset-confirmation handler. The owner passed in must match the
 * kind, or the cast fails with ClassCastException.
 */
package app.gesture.settings;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import cn.taltenex.mercury.main.mars.glassesfunction.MarsRadioStationActivity;

import com.ralsadex.photos.editor.PhotoEditorActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final androidx.appcompat.app.AppCompatActivity owner;

    public DialogClickListener(androidx.appcompat.app.AppCompatActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        androidx.appcompat.app.AppCompatActivity target = this.owner;
        switch (kind) {
            case 0 -> {
                int i2 = MarsRadioStationActivity.defaultIndex;
                Context context = (MarsRadioStationActivity) target;
                Intrinsics.checkNotNullParameter(context, "this$0");
                // The intent action is the platform settings action for granting exact alarm
                // scheduling, which lets the radio reminders set exact alarms.
                context.startActivity(new Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM"));
            }
            default -> {
                ((PhotoEditorActivity) target).onResetConfirmed(dialogInterface, i);
            }
        }
    }
}
