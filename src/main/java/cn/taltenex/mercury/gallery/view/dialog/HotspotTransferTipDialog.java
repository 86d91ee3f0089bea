/*
 * Shows a tip dialog about hotspot transfer whose two buttons run caller-supplied positive or
 * negative actions. showTransferTipsDialog needs a FragmentActivity context. With a null or
 * non-activity context it runs the negative action at once and shows nothing. The nested
 * TransferTipDialog fragment builds its view in onCreateView, highlights one resource string
 * inside a formatted sentence, and rounds its corners in onStart. Either button runs its callback
 * and then dismisses the fragment.
 */
package cn.taltenex.mercury.gallery.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import cn.taltenex.mercury.gallery.R;
import cn.taltenex.mercury.gallery.databinding.DialogTransferHotspotTipBinding;

import com.blankj.utilcode.util.ConvertUtils;

import app.dialog4.BaseDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

import app.misc.ViewClicks;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HotspotTransferTipDialog {
    public static final int $stable = 0;

    public final void showTransferTipsDialog(@Nullable Context context, @NotNull Function0<Unit> onClickPos, @NotNull Function0<Unit> onClickNeg) {
        // A null context is treated as declining: the negative action runs and no dialog is
        // created.
        if (context == null) {
            onClickNeg.invoke();
            return;
        }

        FragmentManager fm = null;
        if (context instanceof FragmentActivity) {
            fm = ((FragmentActivity) context).getSupportFragmentManager();
        }
        if (fm == null) {
            onClickNeg.invoke();
            return;
        }
        // The positive action becomes the fragment's onConfirm and the negative action becomes its
        // onCancel.
        TransferTipDialog dialog = new TransferTipDialog(onClickPos, onClickNeg);
        dialog.show(fm, "algoProcessingDialog");
    }

    public static final class TransferTipDialog extends BaseDialogFragment {
        public static final int $stable = 8;
        /**
         * Assigned in onCreateView just before initView reads it, so it is null until the view is
         * created.
         */
        private DialogTransferHotspotTipBinding binding;

        @Nullable
        private Function0<Unit> onConfirm;
        @Nullable
        private Function0<Unit> onCancel;

        /**
         * No-argument constructor, as fragment recreation requires. Flag 3 sets both bits, so both
         * callbacks start null and the buttons only dismiss.
         */
        public TransferTipDialog() {
            this(null, null, 3, null);
        }

        /**
         * Each set bit in flag discards its argument: bit 1 clears onConfirm and bit 2 clears
         * onCancel. For example, flag 2 keeps onConfirm and sets onCancel to null. The marker is
         * not used.
         */
        public TransferTipDialog(Function0<Unit> onConfirm, Function0<Unit> onCancel, int flag, DefaultConstructorMarker marker) {
            this((flag & 1) != 0 ? null : onConfirm, (flag & 2) != 0 ? null : onCancel);
        }

        public TransferTipDialog(@Nullable Function0<Unit> onConfirm, @Nullable Function0<Unit> onCancel) {
            this.onConfirm = onConfirm;
            this.onCancel = onCancel;
        }

        // Entry points for the button listener
        public static void onConfirmClicked(TransferTipDialog dialog, View view) {
            // Routes a confirm click to the handler that runs onConfirm and then dismisses.
            initView$lambda$1(dialog, view);
        }

        public static void onCancelClicked(TransferTipDialog dialog, View view) {
            // Routes a cancel click to the handler that runs onCancel and then dismisses.
            initView$lambda$0(dialog, view);
        }

        @Override
        @NotNull
        public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            // getDialog can return null. When a dialog exists, touches outside it no longer cancel
            // it.
            Dialog dlg = getDialog();
            if (dlg != null) {
                dlg.setCanceledOnTouchOutside(false);
            }

            // The binding must be stored before initView, which reads this.binding to fill the
            // subtitle and wire the buttons.
            DialogTransferHotspotTipBinding binding2 = DialogTransferHotspotTipBinding.inflate(getLayoutInflater());
            this.binding = binding2;
            initView();
            DialogTransferHotspotTipBinding dialogTransferHotspotTipBinding = this.binding;
            LinearLayout root = dialogTransferHotspotTipBinding.getRoot();
            return root;
        }

        @Override
        public void onStart() {
            super.onStart();
            View view = getView();
            if (view != null) {
                // Done in onStart because the view exists only after onCreateView. Both 24 dp
                // values are converted to pixels for the device density.
                ViewClicks.applyCorners(view, ConvertUtils.dp2px(24.0f), ConvertUtils.dp2px(24.0f), 0, 10);
            }
        }

        private final void initView() {
            // The highlight text is resolved first so it can fill the template's placeholder and
            // then be found again for coloring.
            String idToString = HotspotTransferTipDialogKt.idToString(R.string.gallery_hotspot_transfer_dialog_content_1);

            // Build the content using R.string.gallery_hotspot_transfer_dialog_content_1 as a format argument
            String contentWithExtras = String.format(HotspotTransferTipDialogKt.idToString(R.string.gallery_hotspot_transfer_dialog_content), idToString);
            SpannableString spannable = new SpannableString(contentWithExtras);
            // Finds where the inserted text landed in the formatted sentence. indexOf returns -1
            // when it is absent.
            int startIndex = StringsKt.indexOf((CharSequence) contentWithExtras, idToString, 0, false);
            // Color is applied only for a positive index, so a missing substring adds no span. For
            // example, inserted text of length 8 starting at 12 is colored over 12 to 20, with the
            // end excluded. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
            if (startIndex > 0) {
                spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.cyan)), startIndex, (startIndex + idToString.length()), 33);
            }

            DialogTransferHotspotTipBinding dialogTransferHotspotTipBinding = this.binding;
            dialogTransferHotspotTipBinding.tvSubtitle.setText(spannable);
            DialogTransferHotspotTipBinding dialogTransferHotspotTipBinding2 = this.binding;
            dialogTransferHotspotTipBinding2.btnCancel.setOnClickListener(new TransferTipButtonListener(this, 0));
            DialogTransferHotspotTipBinding dialogTransferHotspotTipBinding3 = this.binding;
            dialogTransferHotspotTipBinding3.btnConfirm.setOnClickListener(new TransferTipButtonListener(this, 1));
        }

        /**
         * Cancel path: runs the optional callback, then dismisses, so the dialog closes even when
         * no callback was set.
         */
        private static final void initView$lambda$0(TransferTipDialog this$0, View it) {
            Function0<Unit> function0 = this$0.onCancel;
            if (function0 != null) {
                function0.invoke();
            }
            this$0.dismiss();
        }

        /**
         * Confirm path: runs the optional callback, then dismisses in the same way.
         */
        private static final void initView$lambda$1(TransferTipDialog this$0, View it) {
            Function0<Unit> function0 = this$0.onConfirm;
            if (function0 != null) {
                function0.invoke();
            }
            this$0.dismiss();
        }

        @Nullable
        public final Function0<Unit> getOnCancel() {
            return this.onCancel;
        }

        @Nullable
        public final Function0<Unit> getOnConfirm() {
            return this.onConfirm;
        }

        /**
         * Lets callbacks be attached after construction, for example after the no-argument
         * constructor. The click handlers read these fields at click time, so the next click sees
         * the new value.
         */
        public final void setOnCancel(@Nullable Function0<Unit> function0) {
            this.onCancel = function0;
        }

        public final void setOnConfirm(@Nullable Function0<Unit> function0) {
            this.onConfirm = function0;
        }
    } // end TransferTipDialog
} // end HotspotTransferTipDialog
