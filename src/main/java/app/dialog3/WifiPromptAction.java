/*
 * Handles the two buttons of WifiPromptDialog. Kind 0 only closes the dialog, and any other kind
 * opens WifiActivity and then closes it. Both branches return Unit.
 */
package app.dialog3;

import android.content.Intent;
import android.view.View;

import cn.taltenex.mercury.main.glasses.wifi.WifiActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WifiPromptAction extends Lambda implements Function1 {
    public final int kind;
    public final WifiPromptDialog owner;

    @Override
    public final Object invoke(Object obj) {
        Object objInvoke;
        Unit unit = Unit.INSTANCE;
        WifiPromptDialog wifiPromptDialog = this.owner;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // Allowing state loss avoids an IllegalStateException when the tap comes after the
                // host has saved its state.
                wifiPromptDialog.dismissAllowingStateLoss();
                objInvoke = unit;
                break;
            default:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // The Intent is built with requireContext, which throws IllegalStateException if
                // the fragment is no longer attached, so the activity is started before the
                // dismissal.
                wifiPromptDialog.startActivity(new Intent(wifiPromptDialog.requireContext(), (Class<?>) WifiActivity.class));
                wifiPromptDialog.dismissAllowingStateLoss();
                objInvoke = unit;
                break;
        }
        return objInvoke;
    }

    public WifiPromptAction(WifiPromptDialog wifiPromptDialog, int i) {
        super(1);
        this.kind = i;
        this.owner = wifiPromptDialog;
    }
}
