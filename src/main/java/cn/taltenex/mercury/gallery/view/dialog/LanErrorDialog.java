/*
 * Counts LAN transfer errors and shows a dialog offering another way to transfer. The count is
 * kept in a private SharedPreferences file, so it survives restarts. saveErrorTimes adds one,
 * cleanErrorTimes resets it to zero, and shouldShow becomes true from the second recorded error.
 * showDialog shows one of two dialogs. It shows a P2P suggestion when TransferWaySwitch asks for
 * one. Otherwise it shows a LAN error confirmation whose buttons report true or false to the
 * caller's callback.
 */
package cn.taltenex.mercury.gallery.view.dialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import cn.taltenex.mercury.gallery.R;

import com.blankj.utilcode.util.Utils;

import dialogs.ConfirmDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

import timber.log.Timber;

import org.jetbrains.annotations.NotNull;

import app.ui.compose.StringFormat;

public final class LanErrorDialog implements TransferErrorDialogInterface {
    @NotNull
    private static final String keyName = "error_times";
    @NotNull
    private static final String tableName = "LanErrorDialog";
    public static final int $stable = 0;
    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Builds the message by formatting the content template with two resource strings, then colors
     * each inserted string where it is found. The two spans are applied independently, so a
     * missing first string does not stop the second from being colored.
     */
    private final SpannableString getLanContent(Context context) {
        String content = HotspotTransferTipDialogKt.idToString(R.string.gallery_transfer_lan_error_dialog_content);

        String content1 = HotspotTransferTipDialogKt.idToString(R.string.gallery_transfer_lan_error_dialog_content_1);
        String content2 = HotspotTransferTipDialogKt.idToString(R.string.gallery_transfer_error_dialog_content_2);
        String contentWithExtras = String.format(content, content1, content2);

        SpannableString spannable = new SpannableString(contentWithExtras);
        int index1 = StringsKt.indexOf((CharSequence) contentWithExtras, content1, 0, false);
        int index2 = StringsKt.indexOf((CharSequence) contentWithExtras, content2, 0, false);
        // Only a positive index is colored, since -1 means not found. For example, content1 of
        // length 6 found at 10 gets a span from 10 to 16.
        if (index1 > 0) {
            spannable.setSpan(new ForegroundColorSpan(context.getColor(R.color.cyan)), index1, index1 + content1.length(), 33);
        }
        if (index2 > 0) {
            spannable.setSpan(new ForegroundColorSpan(context.getColor(R.color.cyan)), index2, index2 + content2.length(), 33);
        }

        return spannable;
    } // end getLanContent

    /**
     * Always opened from the application context, so every instance reads and writes the same file
     * regardless of the context passed to showDialog.
     */
    private final SharedPreferences getSharedPreferences() {
        Context application = Utils.getApp();

        // The file name is tableName.
        SharedPreferences prefs = application.getSharedPreferences(tableName, Context.MODE_PRIVATE);
        return prefs;
    } // end getSharedPreferences

    public LanErrorDialog() {
    }

    @Override
    public void cleanErrorTimes() {
        Timber.d("LanErrorDialog cleanErrorTimes");
        SharedPreferences sharedPreferences = getSharedPreferences();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(keyName, 0);
        // commit writes synchronously, so a following shouldShow already sees 0.
        editor.commit();
    } // end cleanErrorTimes

    @Override
    public void saveErrorTimes() {
        SharedPreferences sharedPreferences = getSharedPreferences();
        // Read, increment, write: a stored 1 becomes 2. A missing entry starts from 0, so the
        // first call stores 1.
        int errorTimes = sharedPreferences.getInt(keyName, 0);
        Timber.d(StringFormat.format("LanErrorDialog saveErrorTimes beforeTimes:", errorTimes));
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(keyName, errorTimes + 1);
        editor.commit();
    }

    @Override
    public boolean shouldShow() {
        SharedPreferences sharedPreferences = getSharedPreferences();
        int mErrorTimes = sharedPreferences.getInt(keyName, 0);
        // Threshold of two. Starting from a cleaned count, one saveErrorTimes call leaves this
        // false and a second makes it true.
        return mErrorTimes >= 2;
    }

    @Override
    public void showDialog(@NotNull Context context, @NotNull Function1<? super Boolean, Unit> onConfirm) {
        Timber.d("showDialog");

        FragmentManager fm = null;
        if (context instanceof FragmentActivity) {
            fm = ((FragmentActivity) context).getSupportFragmentManager();
        }
        // No FragmentActivity means no dialog, so the caller is told false at once.
        if (fm == null) {
            onConfirm.invoke(false);
            return;
        }

        // In the P2P branch this method does not call onConfirm. That dialog's buttons act on
        // TransferWaySwitch instead.
        if (TransferWaySwitch.Companion.needShowP2pDialog()) {
            Timber.d("LanErrorSwitch showP2pDialog");
            showP2pDialog(context);
        } else {
            String title = context.getString(R.string.gallery_transfer_lan_error_dialog_title);
            SpannableString content = getLanContent(context);
            String cancelText = context.getString(R.string.action_cancel);
            String confirmText = context.getString(R.string.gallery_transfer_lan_error_dialog_pos_btn);
            // The first callback reports true and the second reports false, both to the same
            // onConfirm.
            Function0<Unit> onLeft = new LanErrorConfirmAction(onConfirm);
            Function0<Unit> onRight = new LanErrorCancelAction(onConfirm);
            DialogFragment dialog = new ConfirmDialogFragment(title, content, cancelText, confirmText, onLeft, onRight);
            dialog.show(fm, "lanErrorDialog");
        }


    }

    /**
     * Shows the P2P suggestion dialog. Unlike showDialog, it has no callback, so a non-activity
     * context makes it return silently.
     */
    public final void showP2pDialog(@NotNull Context context) {
        FragmentManager fm = null;
        if (context instanceof FragmentActivity) {
            fm = ((FragmentActivity) context).getSupportFragmentManager();
        }
        if (fm == null) {
            return;
        }

        String title = context.getString(R.string.gallery_transfer_lan_error_dialog_title);
        String content = HotspotTransferTipDialogKt.idToString(R.string.gallery_wifi_connect_useP2p_content);
        SpannableString spannable = new SpannableString(content);
        String cancelText = context.getString(R.string.action_cancel);
        String confirmText = context.getString(R.string.gallery_wifi_connect_useP2p_pos_btn);
        // The first action sets P2P as the preferred transfer way and the second does nothing.
        // Both are shared singletons.
        DialogFragment dialog = new ConfirmDialogFragment(title, spannable, cancelText, confirmText, P2pUseFirstAction.INSTANCE, P2pNoopAction.INSTANCE);
        dialog.show(fm, "p2pTransErrorDialog");
    }
    /**
     * Empty holder with no members. The public constructor only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

} // end LanErrorDialog
