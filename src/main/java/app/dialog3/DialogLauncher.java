/*
 * Opens DialogActivity with a "type" extra that names the dialog to show, either through a direct
 * call to launch or from a DialogEvent that EventBus delivers on the main thread.
 */
package app.dialog3;

import android.os.Bundle;

import kotlin.Pair;
import app.connectivity3.DialogEvent;
import app.misc2.BundleFactory;
import com.blankj.utilcode.util.ActivityUtils;
import cn.taltenex.mercury.widget.dialog.DialogActivity;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public final class DialogLauncher {
    public static void launch(Bundle extras, String intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        Intrinsics.checkNotNullParameter(extras, "extras");
        Bundle bundle = BundleFactory.create(new Pair("type", intent));
        // Extras are copied in after the type, so an extras entry under "type" replaces the intent
        // string; for example extras {type=a} with intent b start the activity with type a.
        bundle.putAll(extras);
        ActivityUtils.startActivity(bundle, DialogActivity.class);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(@NotNull DialogEvent dialogEvent) {
        Intrinsics.checkNotNullParameter(dialogEvent, "dialogEvent");
        String str = dialogEvent.intent;
        Bundle bundle = dialogEvent.extras;
        launch(bundle, str);
    }
}
