/*
 * Bottom-sheet dialog that shows a guide with a checkbox whose state is saved through SpsUtil.
 * onCreateView inflates the layout, checks that each required view exists, keeps seven of them in
 * a RememberOwnerState binding and returns the root. onViewCreated then loads the saved flag into
 * the checkbox and wires three click handlers. The close view only dismisses; the confirm view
 * runs the optional onDismissCallback before dismissing; the toggle layout flips the checkbox and
 * saves the new flag. The binding is assigned in onCreateView, so onViewCreated and the handlers
 * depend on that having run first.
 */
package cn.taltenex.mercury.notes.ui;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui2.BaseBottomSheetDialog;

import cn.taltenex.mercury.notes.ui.RememberOwnerState;

import app.misc.ViewClicks;
import app.misc.ViewFinder;
import cn.taltenex.mercury.R;

import cn.taltenex.mercury.record.util.SpsUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AiRecordGuideDialog extends BaseBottomSheetDialog {
    public static final int $stable;
    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    public static final String TAG = "AiRecordGuideDialog";
    /**
     * Null until onCreateView succeeds. onViewCreated and every click handler read it without a
     * null check.
     */
    private RememberOwnerState binding;
    /**
     * Optional action run by the confirm click before the dialog closes. The close click dismisses
     * without running it.
     */
    @Nullable
    private Function0<Unit> onDismissCallback;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    static {
        $stable = 8;
    }

    /**
     * The layout is inflated directly in onCreateView, and 0 is returned here as the base class's
     * layout id.
     */
    @Override
    public int getContentViewLayoutID() {
        return 0;
    }

    @Override
    @NotNull
    public Dialog onCreateDialog(@Nullable Bundle bundle) {
        // The cast requires the base class to build a BottomSheetDialog; any other Dialog type
        // throws ClassCastException here.
        return (BottomSheetDialog) super.onCreateDialog(bundle);
    }

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // With a null parent and attachToRoot false, the inflated root is returned unattached, and
        // its layout parameters are not resolved against any parent.
        View view = inflater.inflate(R.layout.ai_record_guide_dialog, null, false);
        // Every view of the layout must be present; i holds the id that is checked
        int i = R.id.ai_record_guide_dialog_view;
        // Only the views needed later are kept in locals; the rest are checked for presence and
        // then dropped. For example, if toggle_layout is absent, the chain falls through with i
        // still set to R.id.toggle_layout, and the thrown message names that id.
        CheckBox checkBox = (CheckBox) ViewFinder.findView(R.id.ai_record_guide_dialog_view, view);
        // The checkbox is kept because both the binding and the toggle handler use it.
        if (checkBox != null) {
            i = R.id.ai_record_guide_dialog_view_2;
            if (((ConstraintLayout) ViewFinder.findView(R.id.ai_record_guide_dialog_view_2, view)) != null) {
                i = R.id.ai_record_guide_dialog_view_3;
                if (((ConstraintLayout) ViewFinder.findView(R.id.ai_record_guide_dialog_view_3, view)) != null) {
                    i = R.id.ai_record_guide_dialog_view_4;
                    if (((ConstraintLayout) ViewFinder.findView(R.id.ai_record_guide_dialog_view_4, view)) != null) {
                        i = R.id.toggle_layout;
                        ConstraintLayout toggleLayout = (ConstraintLayout) ViewFinder.findView(R.id.toggle_layout, view);
                        if (toggleLayout != null) {
                            i = R.id.ai_record_guide_dialog_view_5;
                            if (((ConstraintLayout) ViewFinder.findView(R.id.ai_record_guide_dialog_view_5, view)) != null) {
                                // The root view itself must be a FrameLayout; any other root type
                                // throws ClassCastException here.
                                FrameLayout rootLayout = (FrameLayout) view;
                                i = R.id.ai_record_guide_dialog_view_6;
                                if (((ImageView) ViewFinder.findView(R.id.ai_record_guide_dialog_view_6, view)) != null) {
                                    i = R.id.ai_record_guide_dialog_view_7;
                                    if (((ImageView) ViewFinder.findView(R.id.ai_record_guide_dialog_view_7, view)) != null) {
                                        i = R.id.ai_record_guide_dialog_close_view;
                                        ImageView closeView = (ImageView) ViewFinder.findView(R.id.ai_record_guide_dialog_close_view, view);
                                        if (closeView != null) {
                                            i = R.id.ai_record_guide_dialog_view_8;
                                            if (((ImageView) ViewFinder.findView(R.id.ai_record_guide_dialog_view_8, view)) != null) {
                                                i = R.id.ai_record_guide_dialog_view_9;
                                                if (((TextView) ViewFinder.findView(R.id.ai_record_guide_dialog_view_9, view)) != null) {
                                                    i = R.id.ai_record_guide_dialog_view_10;
                                                    if (((TextView) ViewFinder.findView(R.id.ai_record_guide_dialog_view_10, view)) != null) {
                                                        i = R.id.ai_record_guide_dialog_view_11;
                                                        if (((TextView) ViewFinder.findView(R.id.ai_record_guide_dialog_view_11, view)) != null) {
                                                            i = R.id.ai_record_guide_dialog_view_12;
                                                            if (((TextView) ViewFinder.findView(R.id.ai_record_guide_dialog_view_12, view)) != null) {
                                                                i = R.id.ai_record_guide_dialog_view_13;
                                                                if (((TextView) ViewFinder.findView(R.id.ai_record_guide_dialog_view_13, view)) != null) {
                                                                    i = R.id.ai_record_guide_dialog_view_14;
                                                                    if (((TextView) ViewFinder.findView(R.id.ai_record_guide_dialog_view_14, view)) != null) {
                                                                        i = R.id.ai_record_guide_dialog_view_15;
                                                                        if (((TextView) ViewFinder.findView(R.id.ai_record_guide_dialog_view_15, view)) != null) {
                                                                            i = R.id.ai_record_guide_dialog_view_16;
                                                                            if (((TextView) ViewFinder.findView(R.id.ai_record_guide_dialog_view_16, view)) != null) {
                                                                                i = R.id.ai_record_guide_dialog_view_17;
                                                                                if (((TextView) ViewFinder.findView(R.id.ai_record_guide_dialog_view_17, view)) != null) {
                                                                                    i = R.id.ai_record_guide_dialog_view_18;
                                                                                    if (((TextView) ViewFinder.findView(R.id.ai_record_guide_dialog_view_18, view)) != null) {
                                                                                        i = R.id.ai_record_guide_dialog_view_19;
                                                                                        if (((TextView) ViewFinder.findView(R.id.ai_record_guide_dialog_view_19, view)) != null) {
                                                                                            i = R.id.ai_record_guide_dialog_view_20;
                                                                                            if (((TextView) ViewFinder.findView(R.id.ai_record_guide_dialog_view_20, view)) != null) {
                                                                                                i = R.id.confirm_view;
                                                                                                TextView confirmView = (TextView) ViewFinder.findView(R.id.confirm_view, view);
                                                                                                if (confirmView != null) {
                                                                                                    i = R.id.line_view1;
                                                                                                    View lineView1 = ViewFinder.findView(R.id.line_view1, view);
                                                                                                    if (lineView1 != null) {
                                                                                                        i = R.id.line_view2;
                                                                                                        View lineView2 = ViewFinder.findView(R.id.line_view2, view);
                                                                                                        if (lineView2 != null) {
                                                                                                            // The binding is built only after every lookup has
                                                                                                            // succeeded. It holds the root, checkbox, toggle
                                                                                                            // layout, close view, confirm view and both line
                                                                                                            // views.
                                                                                                            this.binding = new RememberOwnerState(rootLayout, checkBox, toggleLayout, closeView, confirmView, lineView1, lineView2);
                                                                                                            Intrinsics.checkNotNullExpressionValue(rootLayout, "getRoot(...)");
                                                                                                            return rootLayout;
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName gives the full
        // package:type/entry name of the id left in i.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        SpsUtil spsUtil = SpsUtil.INSTANCE;
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // The stored flag is the inverse of the checked state. True shows the box unchecked with
        // ai_record_guide_dialog_image_2; false shows it checked with
        // ai_record_guide_dialog_image.
        if (spsUtil.getAiRecordGuide(context)) {
            this.binding.checkBox.setChecked(false);
            this.binding.checkBox.setBackgroundResource(R.drawable.ai_record_guide_dialog_image_2);
        } else {
            this.binding.checkBox.setChecked(true);
            this.binding.checkBox.setBackgroundResource(R.drawable.ai_record_guide_dialog_image);
        }

        // Click handler object that takes one argument. The generic invoke casts its argument to
        // View, calls the typed invoke and returns Unit.
        final class CloseClick extends Lambda implements Function1 {
            CloseClick() {
                super(1);
            }

            @Override
            public Object invoke(Object clicked) {
                invoke((View) clicked);
                return Unit.INSTANCE;
            }

            public final void invoke(@NotNull View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Dismisses without calling onDismissCallback.
                AiRecordGuideDialog.this.dismiss();
            }
        }
        // ViewClicks.setOnClick attaches the handler, which receives the clicked view.
        ViewClicks.setOnClick(this.binding.closeView, new CloseClick());

        final class ConfirmClick extends Lambda implements Function1 {
            ConfirmClick() {
                super(1);
            }

            @Override
            public Object invoke(Object clicked) {
                invoke((View) clicked);
                return Unit.INSTANCE;
            }

            public final void invoke(@NotNull View it) {
                // The callback is read when the click happens, so one set after the view was
                // created is still used. When it is null, the dialog just closes.
                Function0<Unit> onDismissCallback = AiRecordGuideDialog.this.getOnDismissCallback();
                if (onDismissCallback != null) {
                    onDismissCallback.invoke();
                }
                // Dismissal comes after the callback, so the callback runs while the dialog is
                // still showing.
                AiRecordGuideDialog.this.dismiss();
            }
        }
        ViewClicks.setOnClick(this.binding.confirmView, new ConfirmClick());

        final class ToggleClick extends Lambda implements Function1 {
            ToggleClick() {
                super(1);
            }

            @Override
            public Object invoke(Object clicked) {
                invoke((View) clicked);
                return Unit.INSTANCE;
            }

            public final void invoke(@NotNull View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Unchecking saves true and checking saves false, which keeps the inverse mapping
                // that onViewCreated uses when it restores the box.
                if (AiRecordGuideDialog.this.binding.checkBox.isChecked()) {
                    AiRecordGuideDialog.this.binding.checkBox.setChecked(false);
                    AiRecordGuideDialog.this.binding.checkBox.setBackgroundResource(R.drawable.ai_record_guide_dialog_image_2);
                    SpsUtil spsUtil2 = SpsUtil.INSTANCE;
                    // requireContext throws if the dialog is no longer attached when the click
                    // arrives.
                    Context context2 = AiRecordGuideDialog.this.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "requireContext(...)");
                    spsUtil2.setAiRecordGuide(context2, true);
                    return;
                }
                // Reached when the box was unchecked: it becomes checked, shows
                // ai_record_guide_dialog_image and stores false.
                AiRecordGuideDialog.this.binding.checkBox.setChecked(true);
                AiRecordGuideDialog.this.binding.checkBox.setBackgroundResource(R.drawable.ai_record_guide_dialog_image);
                SpsUtil spsUtil3 = SpsUtil.INSTANCE;
                Context context3 = AiRecordGuideDialog.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(context3, "requireContext(...)");
                spsUtil3.setAiRecordGuide(context3, false);
            }
        }
        // The whole toggle layout, not only the checkbox, takes the clicks that flip the box.
        ViewClicks.setOnClick(this.binding.toggleLayout, new ToggleClick());
    }

    @Nullable
    public final Function0<Unit> getOnDismissCallback() {
        return this.onDismissCallback;
    }

    /**
     * Replaces any earlier callback. Passing null makes the confirm click only dismiss.
     */
    public final void setOnDismissCallback(@Nullable Function0<Unit> function0) {
        this.onDismissCallback = function0;
    }
}
