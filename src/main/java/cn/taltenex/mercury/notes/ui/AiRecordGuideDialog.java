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

import cn.taltenex.mercury.record.util.SpsUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Bottom sheet guide whose checkbox shows the inverse of the stored AI record guide flag, so flag
 * true means unchecked.
 */
public final class AiRecordGuideDialog extends BaseBottomSheetDialog {
    public static final int $stable;
    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    public static final String TAG = "AiRecordGuideDialog";
    private RememberOwnerState binding;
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

    @Override
    public int getContentViewLayoutID() {
        // Zero because the view is built in onCreateView rather than from a layout id.
        return 0;
    }

    @Override
    @NotNull
    public Dialog onCreateDialog(@Nullable Bundle bundle) {
        // The base dialog must be an AppDialog, or this cast throws ClassCastException.
        return (BottomSheetDialog) super.onCreateDialog(bundle);
    }

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent and not attached; the returned root is attached by the
        // fragment.
        View view = inflater.inflate(2131558529, null, false);
        // Every view of the layout must be present; i holds the id that is checked
        int i = 2131362130;
        CheckBox checkBox = (CheckBox) ViewFinder.findView(2131362130, view);
        if (checkBox != null) {
            i = 2131362157;
            if (((ConstraintLayout) ViewFinder.findView(2131362157, view)) != null) {
                i = 2131362158;
                if (((ConstraintLayout) ViewFinder.findView(2131362158, view)) != null) {
                    i = 2131362163;
                    if (((ConstraintLayout) ViewFinder.findView(2131362163, view)) != null) {
                        i = 2131362164;
                        ConstraintLayout toggleLayout = (ConstraintLayout) ViewFinder.findView(2131362164, view);
                        if (toggleLayout != null) {
                            i = 2131362165;
                            if (((ConstraintLayout) ViewFinder.findView(2131362165, view)) != null) {
                                // The layout root must be a FrameLayout, or this cast throws.
                                FrameLayout rootLayout = (FrameLayout) view;
                                i = 2131362798;
                                if (((ImageView) ViewFinder.findView(2131362798, view)) != null) {
                                    i = 2131362802;
                                    if (((ImageView) ViewFinder.findView(2131362802, view)) != null) {
                                        i = 2131362803;
                                        ImageView closeView = (ImageView) ViewFinder.findView(2131362803, view);
                                        if (closeView != null) {
                                            i = 2131362814;
                                            if (((ImageView) ViewFinder.findView(2131362814, view)) != null) {
                                                i = 2131363729;
                                                if (((TextView) ViewFinder.findView(2131363729, view)) != null) {
                                                    i = 2131363730;
                                                    if (((TextView) ViewFinder.findView(2131363730, view)) != null) {
                                                        i = 2131363732;
                                                        if (((TextView) ViewFinder.findView(2131363732, view)) != null) {
                                                            i = 2131363733;
                                                            if (((TextView) ViewFinder.findView(2131363733, view)) != null) {
                                                                i = 2131363734;
                                                                if (((TextView) ViewFinder.findView(2131363734, view)) != null) {
                                                                    i = 2131363735;
                                                                    if (((TextView) ViewFinder.findView(2131363735, view)) != null) {
                                                                        i = 2131363736;
                                                                        if (((TextView) ViewFinder.findView(2131363736, view)) != null) {
                                                                            i = 2131363737;
                                                                            if (((TextView) ViewFinder.findView(2131363737, view)) != null) {
                                                                                i = 2131363765;
                                                                                if (((TextView) ViewFinder.findView(2131363765, view)) != null) {
                                                                                    i = 2131363766;
                                                                                    if (((TextView) ViewFinder.findView(2131363766, view)) != null) {
                                                                                        i = 2131363767;
                                                                                        if (((TextView) ViewFinder.findView(2131363767, view)) != null) {
                                                                                            i = 2131363768;
                                                                                            if (((TextView) ViewFinder.findView(2131363768, view)) != null) {
                                                                                                i = 2131363780;
                                                                                                TextView confirmView = (TextView) ViewFinder.findView(2131363780, view);
                                                                                                if (confirmView != null) {
                                                                                                    i = 2131364090;
                                                                                                    View lineView1 = ViewFinder.findView(2131364090, view);
                                                                                                    if (lineView1 != null) {
                                                                                                        i = 2131364091;
                                                                                                        View lineView2 = ViewFinder.findView(2131364091, view);
                                                                                                        if (lineView2 != null) {
                                                                                                            // Only seven views are kept in the binding; the rest
                                                                                                            // are checked only for being present.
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
        // Reached when any lookup returns null. i still holds that view's id, so the message names
        // the first missing view.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // binding is set in onCreateView, which runs before this, so it is not null here.
        super.onViewCreated(view, bundle);
        SpsUtil spsUtil = SpsUtil.INSTANCE;
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // Checked state and background are always changed together, so the look stays in step with
        // the state.
        if (spsUtil.getAiRecordGuide(context)) {
            this.binding.checkBox.setChecked(false);
            this.binding.checkBox.setBackgroundResource(2131231592);
        } else {
            this.binding.checkBox.setChecked(true);
            this.binding.checkBox.setBackgroundResource(2131231591);
        }

        // Closing dismisses without running onDismissCallback; only confirm runs it.
        final class CloseClick extends Lambda implements Function1 {
            CloseClick() {
                // Arity 1: the handler receives the clicked view.
                super(1);
            }

            @Override
            public Object invoke(Object clicked) {
                // Bridge for the untyped Function1 call; the argument must be a View or the cast
                // throws.
                invoke((View) clicked);
                return Unit.INSTANCE;
            }

            public final void invoke(@NotNull View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                AiRecordGuideDialog.this.dismiss();
            }
        }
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
                // The callback is read at click time, so it may be set or replaced after showing.
                // It runs before dismiss.
                Function0<Unit> onDismissCallback = AiRecordGuideDialog.this.getOnDismissCallback();
                if (onDismissCallback != null) {
                    onDismissCallback.invoke();
                }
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

            /**
             * Each click flips the checkbox and stores the opposite flag, so the stored flag
             * always equals not checked.
             */
            public final void invoke(@NotNull View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                if (AiRecordGuideDialog.this.binding.checkBox.isChecked()) {
                    AiRecordGuideDialog.this.binding.checkBox.setChecked(false);
                    AiRecordGuideDialog.this.binding.checkBox.setBackgroundResource(2131231592);
                    SpsUtil spsUtil2 = SpsUtil.INSTANCE;
                    // requireContext throws if the dialog is no longer attached.
                    Context context2 = AiRecordGuideDialog.this.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "requireContext(...)");
                    spsUtil2.setAiRecordGuide(context2, true);
                    return;
                }
                AiRecordGuideDialog.this.binding.checkBox.setChecked(true);
                AiRecordGuideDialog.this.binding.checkBox.setBackgroundResource(2131231591);
                SpsUtil spsUtil3 = SpsUtil.INSTANCE;
                Context context3 = AiRecordGuideDialog.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(context3, "requireContext(...)");
                spsUtil3.setAiRecordGuide(context3, false);
            }
        }
        ViewClicks.setOnClick(this.binding.toggleLayout, new ToggleClick());
    }

    @Nullable
    public final Function0<Unit> getOnDismissCallback() {
        return this.onDismissCallback;
    }

    /**
     * May be null, in which case confirm only dismisses.
     */
    public final void setOnDismissCallback(@Nullable Function0<Unit> function0) {
        this.onDismissCallback = function0;
    }
}
