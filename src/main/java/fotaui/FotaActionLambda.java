package fotaui;

import android.content.Intent;
import android.view.View;

import cn.taltenex.mercury.main.mars.fota.ForceUpdateActivity;
import cn.taltenex.mercury.main.mars.fota.UpdateActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Click actions of the forced update prompt (ForceUpdateActivity), by kind: 0 is the download-failed
 * image and 1 the confirm button (update now, or install once the download is complete): both open the
 * firmware update screen, as the update dialogs do, and close the prompt; 2 is the cancel button, which
 * only closes the prompt.
 */
public final class FotaActionLambda extends Lambda implements Function1 {
    public final ForceUpdateActivity activity;
    public final int kind;

    public FotaActionLambda(ForceUpdateActivity activity, int kind) {
        super(1);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        ForceUpdateActivity activity = this.activity;
        switch (this.kind) {
            case 0:
            case 1:
                Intent intent = new Intent(activity, UpdateActivity.class);
                intent.putExtra("from_type", "from_force_update");
                activity.startActivity(intent);
                activity.finish();
                return Unit.INSTANCE;
            default:
                activity.finish();
                return Unit.INSTANCE;
        }
    }
}
