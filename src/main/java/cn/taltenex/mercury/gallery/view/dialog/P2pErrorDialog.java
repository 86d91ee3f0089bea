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
import kotlin.text.StringsKt;

import timber.log.Timber;

import org.jetbrains.annotations.NotNull;

/**
 * Counts Wi-Fi Direct (P2P) transfer failures in shared preferences and, from the second one on,
 * offers to connect the glasses to Wi-Fi instead. The LAN counterpart is LanErrorDialog.
 */
public final class P2pErrorDialog implements TransferErrorDialogInterface {
    @NotNull
    private static final String keyName = "error_times";
    @NotNull
    private static final String tableName = "P2pErrorDialog";

    public P2pErrorDialog() {
    }

    private SharedPreferences getSharedPreferences() {
        Context application = Utils.getApp();
        return application.getSharedPreferences(tableName, Context.MODE_PRIVATE);
    }

    /**
     * Builds content from a two-argument format and colours each inserted part cyan.
     */
    private SpannableString getContent(Context context) {
        String content = HotspotTransferTipDialogKt.idToString(R.string.gallery_transfer_error_dialog_content);
        String content1 = HotspotTransferTipDialogKt.idToString(R.string.gallery_transfer_error_dialog_content_1);
        String content2 = HotspotTransferTipDialogKt.idToString(R.string.gallery_transfer_error_dialog_content_2);
        String contentWithExtras = String.format(content, content1, content2);

        SpannableString spannable = new SpannableString(contentWithExtras);
        int index1 = StringsKt.indexOf((CharSequence) contentWithExtras, content1, 0, false);
        int index2 = StringsKt.indexOf((CharSequence) contentWithExtras, content2, 0, false);
        if (index1 > 0) {
            spannable.setSpan(new ForegroundColorSpan(context.getColor(R.color.cyan)), index1, index1 + content1.length(), 33);
        }
        if (index2 > 0) {
            spannable.setSpan(new ForegroundColorSpan(context.getColor(R.color.cyan)), index2, index2 + content2.length(), 33);
        }
        return spannable;
    }

    @Override
    public void cleanErrorTimes() {
        Timber.d("P2pErrorDialog cleanErrorTimes");
        getSharedPreferences().edit().putInt(keyName, 0).commit();
    }

    @Override
    public void saveErrorTimes() {
        SharedPreferences sharedPreferences = getSharedPreferences();
        int errorTimes = sharedPreferences.getInt(keyName, 0);
        Timber.d("P2pErrorDialog saveErrorTimes beforeTimes:" + errorTimes);
        sharedPreferences.edit().putInt(keyName, errorTimes + 1).commit();
    }

    @Override
    public boolean shouldShow() {
        // Shown from the second saved failure on, like the LAN dialog.
        return getSharedPreferences().getInt(keyName, 0) >= 2;
    }

    @Override
    public void showDialog(@NotNull Context context, @NotNull Function1 onConfirm) {
        FragmentManager fm = null;
        if (context instanceof FragmentActivity) {
            fm = ((FragmentActivity) context).getSupportFragmentManager();
        }
        if (fm == null) {
            onConfirm.invoke(false);
            return;
        }
        String title = context.getString(R.string.gallery_transfer_error_dialog_title);
        String cancelText = context.getString(R.string.action_cancel);
        String confirmText = context.getString(R.string.gallery_transfer_error_dialog_pos_btn);
        // Confirm reports true (the caller then opens the Wi-Fi connect dialog), cancel false.
        Function0<Unit> onLeft = new LanErrorConfirmAction(onConfirm);
        Function0<Unit> onRight = new LanErrorCancelAction(onConfirm);
        DialogFragment dialog = new ConfirmDialogFragment(title, getContent(context), cancelText, confirmText, onLeft, onRight);
        dialog.show(fm, "p2pErrorDialog");
    }
}
