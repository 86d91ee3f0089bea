/*
 * Click handler for the two mix capture buttons of GlassesFragment: index 0 handles mix recording
 * and any other index handles mix shots. Both first require the shared $first2 flag; when it is
 * false they show a connect-first toast. When the matching ShareUtils flag asks for a dialog, a
 * ConfirmDialogFragment is shown with a GlassesActionLambda in its static onDismissCallback, and
 * that lambda clears the flag so later taps skip the dialog. Without the dialog, recording either
 * handles a running mix record or shows the record error, and shooting starts a mix shot at once.
 */
package app.glasses;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.dialog3.ConfirmDialogFragment;
import app.lifecycle.ToastUtils;

import cn.taltenex.mercury.connectivity.BleResponsePipeline;
import cn.taltenex.mercury.connectivity.MixRecordResponse;
import cn.taltenex.mercury.gallery.utils.ShareUtils;
import cn.taltenex.mercury.main.glasses.GlassesFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MixDialogClickListener extends Lambda implements Function1 {

    /**
     * Shared flag that is read at click time, not at construction, so a change made after the
     * listener is built still counts.
     */
    public final BooleanRef $first2;

    public final int index;

    public final GlassesFragment fragment;

    public MixDialogClickListener(BooleanRef booleanRef, GlassesFragment glassesFragment, int i) {
        super(1);
        this.index = i;
        this.$first2 = booleanRef;
        this.fragment = glassesFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (index) {
            case 0:
                // Throws if the click passes a null view, though the view is not used otherwise.
                Intrinsics.checkNotNullParameter((View) obj, "it");
                if (this.$first2.element) {
                    if (ShareUtils.getNeedMixRecordDialog()) {
                        GlassesFragment glassesFragment = this.fragment;
                        String string = glassesFragment.getString(R.string.mix_record_title);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        String string2 = this.fragment.getString(R.string.mix_record_confirm);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        String string3 = this.fragment.getString(R.string.action_cancel);
                        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                        // The callback goes into a static field before the dialog is created, so
                        // it replaces any callback set earlier for ConfirmDialogFragment as a
                        // whole.
                        ConfirmDialogFragment.onDismissCallback = new GlassesActionLambda(glassesFragment, 0);
                        ConfirmDialogFragment confirmDialogFragment = new ConfirmDialogFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("arg_title", string);
                        bundle.putString("arg_message", "");
                        bundle.putString("arg_positive_text", string2);
                        bundle.putString("arg_negative_text", string3);
                        confirmDialogFragment.setArguments(bundle);
                        confirmDialogFragment.show(glassesFragment.getChildFragmentManager(), "show");
                    } else if (this.fragment.mixRecordRunning) {
                        BleResponsePipeline.INSTANCE.push(new MixRecordResponse(1));
                        GlassesFragment.resetShootingUi(this.fragment);
                    } else {
                        GlassesFragment.showRecordError(this.fragment);
                    }
                } else {
                    Context contextRequireContext = this.fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
                    // Both branches show the same connect-first toast when $first2 is false; the
                    // null and 6 are passed through as given.
                    ToastUtils.showToastResource(contextRequireContext, R.string.mix_connect_first, null, 6);
                }
                return Unit.INSTANCE;
            // Every index other than 0, not only 1, takes the mix shot path.
            default:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                if (this.$first2.element) {
                    if (ShareUtils.getNeedMixShotDialog()) {
                        String string4 = this.fragment.getString(R.string.mix_shot_title);
                        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                        String string5 = this.fragment.getString(R.string.mix_shot_confirm);
                        Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                        String string6 = this.fragment.getString(R.string.action_cancel);
                        Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                        // Like the record branch, this overwrites the shared static callback, here
                        // with index 1, so startMixShot runs once the flag is cleared.
                        ConfirmDialogFragment.onDismissCallback = new GlassesActionLambda(this.fragment, 1);
                        ConfirmDialogFragment confirmDialogFragment2 = new ConfirmDialogFragment();
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("arg_title", string4);
                        bundle2.putString("arg_message", "");
                        bundle2.putString("arg_positive_text", string5);
                        bundle2.putString("arg_negative_text", string6);
                        confirmDialogFragment2.setArguments(bundle2);
                        confirmDialogFragment2.show(this.fragment.getChildFragmentManager(), "show");
                    } else {
                        // Starts the shot at once; unlike recording, there is no running-state
                        // check here.
                        GlassesFragment.startMixShot(this.fragment);
                    }
                } else {
                    Context contextRequireContext2 = this.fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(contextRequireContext2, "requireContext(...)");
                    ToastUtils.showToastResource(contextRequireContext2, R.string.mix_connect_first, null, 6);
                }
                return Unit.INSTANCE;
        }
    }
}
