/*
 * Decides when a transfer error dialog appears and what follows it. saveErrorTimes asks
 * MdnsCheck.ifGlassSupport for a boolean. On true, the callback records an error on the given
 * TransferErrorDialogInterface and passes the top activity, if any, to showErrorDialog.
 * showErrorDialog shows the interface's dialog only when shouldShow allows it, then calls
 * cleanErrorTimes. A true dialog result opens a WifiConnectDialog of type TRANSFER_FAILED on that
 * activity.
 */
package cn.taltenex.mercury.gallery.view.dialog;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;

import cn.taltenex.mercury.gallery.transfer.transferMethod.mdns.MdnsCheck;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

import org.jetbrains.annotations.NotNull;

import util.StringUtils;

public final class TransferErrorDialog {
    public static final int $stable = 0;

    /**
     * When shouldShow is false nothing is shown or cleared. Otherwise cleanErrorTimes runs as soon
     * as showDialog returns, without waiting for onResult.
     */
    final void showErrorDialog(final Context context, final Function1 onResult, final TransferErrorDialogInterface transferErrorDialogInterface) {
        Timber.d("showErrorDialog:" + transferErrorDialogInterface);
        if (transferErrorDialogInterface.shouldShow()) {
            transferErrorDialogInterface.showDialog(context, onResult);
            transferErrorDialogInterface.cleanErrorTimes();
        }
    }

    public final void saveErrorTimes(@NotNull TransferErrorDialogInterface dialogInstance) {
        Intrinsics.checkNotNullParameter(dialogInstance, "dialogInstance");
        Timber.d("saveErrorTimes:" + dialogInstance);
        // A new MdnsCheck is created on each call. All further work happens in the callback.
        new MdnsCheck().ifGlassSupport(new GlassSupportCallback(dialogInstance, this));
    }

    /** Counts the error when the glasses support transfer and shows the error dialog on the top activity. */
    static final class GlassSupportCallback extends Lambda implements Function1 {
        final TransferErrorDialogInterface $dialogInstance;
        final TransferErrorDialog this$0;

        GlassSupportCallback(TransferErrorDialogInterface dialogInstance, TransferErrorDialog dialog) {
            super(1);
            this.$dialogInstance = dialogInstance;
            this.this$0 = dialog;
        }

        @Override
        public Object invoke(Object obj) {
            invoke(((Boolean) obj).booleanValue());
            return Unit.INSTANCE;
        }

        public final void invoke(boolean z) {
            // On false nothing is recorded or shown. On true the error is recorded before
            // shouldShow is asked, so it is included in that decision.
            if (z) {
                this.$dialogInstance.saveErrorTimes();
                Activity topActivity = ActivityUtils.getTopActivity();
                // Without a top activity the error stays recorded, but only a log line is written
                // and no dialog appears.
                if (topActivity == null) {
                    Timber.e("saveErrorTimes topActivity is null");
                } else {
                    this$0.showErrorDialog(topActivity, new ShowErrorDialogCallback(topActivity), this.$dialogInstance);
                }
            }
        }
    }

    /** Opens the Wi-Fi connect dialog when the error dialog reports a positive result. */
    static final class ShowErrorDialogCallback extends Lambda implements Function1 {
        final Activity $topActivity;

        ShowErrorDialogCallback(Activity activity) {
            super(1);
            this.$topActivity = activity;
        }

        @Override
        public Object invoke(Object obj) {
            invoke(((Boolean) obj).booleanValue());
            return Unit.INSTANCE;
        }

        public final void invoke(boolean z2) {
            Timber.d(StringUtils.concat("saveErrorTimes showErrorDialog:", z2));
            // A false result just logs. A true one opens the Wi-Fi dialog on the same activity
            // that showed the error dialog.
            if (z2) {
                WifiConnectDialog wifiConnectDialog = new WifiConnectDialog();
                Activity topActivity2 = this.$topActivity;
                Intrinsics.checkNotNullExpressionValue(topActivity2, "$topActivity");
                WifiConnectDialog.DialogType dialogType = WifiConnectDialog.DialogType.TRANSFER_FAILED;
                wifiConnectDialog.showWifiConnectDialog(topActivity2, dialogType);
            }
        }
    }
}
