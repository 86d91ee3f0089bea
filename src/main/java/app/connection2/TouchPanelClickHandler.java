/*
 * Click handler for the touch panel screen, with the action chosen by kind. Every kind except 2
 * first calls warnIfInactive and acts only when it returns true. Kind 0 opens quick settings with
 * the current mode, and kind 1 finishes the activity. Kind 3 pushes touch response 51 and then
 * finishes if forceEnter is set. Kind 4 pushes 53, and any kind above 4 pushes 50. Kind 2 skips
 * the check and opens help in mode 0 or the guide in any other mode.
 */
package app.connection2;

import android.content.Intent;
import android.view.View;

import cn.taltenex.mercury.connectivity.BleResponsePipeline;
import cn.taltenex.mercury.connectivity.TouchResponse;
import cn.taltenex.mercury.main.QuickSettingsActivity;
import cn.taltenex.mercury.main.TouchPanelActivity;
import cn.taltenex.mercury.main.TouchPanelGuideActivity;
import cn.taltenex.mercury.main.TouchPanelHelpActivity;

import timber.log.Timber;
import strings.StringUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TouchPanelClickHandler extends Lambda implements Function1 {
    public final int kind;
    public final TouchPanelActivity activity;

    public TouchPanelClickHandler(TouchPanelActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter((View) o, "it");
                    TouchPanelActivity touchPanelActivity = activity;
                    // When warnIfInactive returns false, nothing else happens for this click.
                    if (TouchPanelActivity.warnIfInactive(touchPanelActivity)) {
                        Intent intent = new Intent(touchPanelActivity, QuickSettingsActivity.class);
                        // The mode goes as int extra "type"; for example, mode 1 sends type 1.
                        intent.putExtra("type", touchPanelActivity.mode);
                        touchPanelActivity.startActivity(intent);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Intrinsics.checkNotNullParameter((View) o, "it");
                    TouchPanelActivity touchPanelActivity = activity;
                    if (TouchPanelActivity.warnIfInactive(touchPanelActivity)) {
                        touchPanelActivity.finish();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Intrinsics.checkNotNullParameter((View) o, "it");
                    TouchPanelActivity touchPanelActivity = activity;
                    // Mode 0 chooses the help screen; every other mode, such as 1, chooses the
                    // guide.
                    if (touchPanelActivity.mode == 0) {
                        touchPanelActivity.startActivity(new Intent(touchPanelActivity, TouchPanelHelpActivity.class));
                    } else {
                        touchPanelActivity.startActivity(new Intent(touchPanelActivity, TouchPanelGuideActivity.class));
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Intrinsics.checkNotNullParameter((View) o, "it");
                    TouchPanelActivity touchPanelActivity = activity;
                    if (TouchPanelActivity.warnIfInactive(touchPanelActivity)) {
                        // All three float arguments are zero; only the leading code differs
                        // between kinds 3, 4 and the default.
                        BleResponsePipeline.INSTANCE.push(new TouchResponse(51, 0.0F, 0.0F, 0.0F));
                        // Logged before the check, so the value is recorded even when the activity
                        // stays open.
                        Timber.d(StringUtils.concat("forceEnter: ", touchPanelActivity.forceEnter));
                        // The response is pushed whatever forceEnter holds; the flag only decides
                        // whether the screen also closes.
                        if (touchPanelActivity.forceEnter) {
                            touchPanelActivity.finish();
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                Intrinsics.checkNotNullParameter((View) o, "it");
                if (TouchPanelActivity.warnIfInactive(activity)) {
                    BleResponsePipeline.INSTANCE.push(new TouchResponse(53, 0.0F, 0.0F, 0.0F));
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((View) o, "it");
                if (TouchPanelActivity.warnIfInactive(activity)) {
                    // Any kind from 5 upward falls here and pushes code 50.
                    BleResponsePipeline.INSTANCE.push(new TouchResponse(50, 0.0F, 0.0F, 0.0F));
                }
                return Unit.INSTANCE;
        }
    }
}
