/*
 * Shows a progress dialog while a single save runs, drawn with Compose inside a dialog fragment.
 * onCreateView builds a ComposeView whose root lambda applies the app theme and calls Saving.
 * Saving puts a column with a spinner and the save title inside a dialog that ignores dismiss
 * requests. SavingWithCancel draws similar content in a fixed bottom sheet, with a close icon and
 * a cancel button that both dismiss the fragment. Each composable method stores a restart lambda
 * with its arguments so that its scope can be recomposed later. onStart widens the dialog window
 * after the base start.
 */
package cn.taltenex.mercury.gallery.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.b_2;
import androidx.compose.foundation.layout.c_2;
import androidx.compose.ui.platform.ComposeView;

import app.dialog4.BaseDialogFragment;

import cn.taltenex.mercury.gallery.R;

import components.ColorResources;
import components.Dialogs;
import components.FixedBottomSheets;
import components.StringResources;
import components.TextUnits;

import F0.ComposableLambda;
import composable.ComposableLambdaFactory;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.graphics.ColorFactory;
import graphics.Colors;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import layout.Arrangements;
import layout.ColumnPolicy;
import layout.ColumnScope;
import layout.Columns;

import material.IconButtons;
import material.ProgressIndicators;
import material.TextComposable;

import node.ComposeNodeCompanion;
import node.NodeFactory;
import node.NodeUpdater;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import platform.ViewCompositionStrategies;

import x0.ComposeUtils;
import androidx.compose.runtime.Composer;
import x0.ComposerEmpty;
import x0.ComposerImpl;
import x0.CompositionLocalMap;
import runtime.EmptyValue;
import x0.ScopeUpdateRecord;

import shape.CornerShapes;

import text.TextStyle;

import theme.Buttons;
import theme.Theme;

import ui.Alignments;
import ui.ComposedModifiers;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;

import util.StringUtils;

import viewtree.ViewTreeOwners;

public final class SingleSaveDialogFragment extends BaseDialogFragment {
    public static final int $stable = 0;

    /**
     * Composable for the plain saving dialog. i holds the caller's change flags and i2 the default
     * mask. Bit 1 of i2 means no modifier was passed, so the empty companion modifier is used
     * instead.
     */
    public final void Saving(@Nullable Modifier modifier, @Nullable Composer composer, int i, int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(165082080);
        int i3 = i2 & 1;
        int i4;
        // Worked case: SavingDialogContent passes i = 0 and i2 = 1, so i4 = 6. Then 6 & 11 = 2 and
        // the call can skip. A passed modifier that changed gives 4, so 4 & 11 = 0 and the body
        // always runs. One that is unchanged gives 2.
        if (i3 != 0) {
            i4 = i | 6;
        } else if ((i & 14) == 0) {
            i4 = (composerImpl.changed(modifier) ? 4 : 2) | i;
        } else {
            i4 = i;
        }
        // Mask 11 covers bits 0, 1 and 3. Skipping needs the modifier slot to read "unchanged" (2)
        // with bits 0 and 3 clear, and the composer must also be in a skipping state.
        if ((i4 & 11) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The default is substituted only when the body runs. The restart record below
            // receives this substituted modifier together with the original i2.
            if (i3 != 0) {
                modifier = ModifierCompanion.companion;
            }
            // IgnoreDismiss is the dismiss callback, so a dismiss request from this dialog leaves
            // it showing. The content lambda is keyed by a fixed integer so the composer can match
            // it across recompositions.
            Dialogs.dialog(IgnoreDismiss.INSTANCE, null, ComposableLambdaFactory.composableLambda(-522394711, new SavingContent(modifier), composerImpl), composerImpl, 390, 2);
        }
        // A record comes back only when this group can be restarted. Its updateScope reruns Saving
        // with the same modifier and flags.
        ScopeUpdateRecord scopeUpdateRecordEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateRecordEndRestartGroup != null) {
            scopeUpdateRecordEndRestartGroup.updateScope = new SavingRestart(this, modifier, i, i2);
        }
    }

    /**
     * Handles the modifier flags like Saving, plus a second slot (mask 112) for the fragment
     * itself. Default bit 2 of i2 gives 48; otherwise changed(this) gives 32 if the fragment
     * changed and 16 if not.
     */
    public final void SavingWithCancel(@Nullable Modifier modifier, @Nullable Composer composer, int i, int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1294441696);
        int i3 = i2 & 1;
        int i4;
        if (i3 != 0) {
            i4 = i | 6;
        } else if ((i & 14) == 0) {
            i4 = (composerImpl.changed(modifier) ? 4 : 2) | i;
        } else {
            i4 = i;
        }
        if ((i2 & 2) != 0) {
            i4 |= 48;
        } else if ((i & 112) == 0) {
            i4 |= composerImpl.changed(this) ? 32 : 16;
        }
        // 91 = 64+16+8+2+1 and 18 = 16+2. The sheet is skipped only when both the modifier and the
        // fragment read "unchanged" and the composer is skipping.
        if ((i4 & 91) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (i3 != 0) {
                modifier = ModifierCompanion.companion;
            }
            // The content captures this fragment so its close and cancel buttons can dismiss it.
            FixedBottomSheets.FixedBottomSheet(null, false, ComposableLambdaFactory.composableLambda(260540353, new SavingWithCancelContent(modifier, this), composerImpl), composerImpl, 432, 1);
        }
        ScopeUpdateRecord scopeUpdateRecordEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateRecordEndRestartGroup != null) {
            scopeUpdateRecordEndRestartGroup.updateScope = new SavingWithCancelRestart(this, modifier, i, i2);
        }
    }

    /**
     * Builds the view in code instead of inflating a layout; the inflater is only null-checked.
     * The content chain is ThemedContent, then SavingDialogContent, then Saving.
     */
    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Context contextRequireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
        ComposeView composeView = new ComposeView(contextRequireContext, null, 6);
        // The composition is disposed when the view leaves its window, so showing the fragment
        // again composes from scratch.
        composeView.setViewCompositionStrategy(ViewCompositionStrategies.disposeOnDetachedFromWindow);
        composeView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        ViewTreeOwners.setViewTreeLifecycleOwner(composeView, null);
        ThemedContent themedContent = new ThemedContent();
        // The root lambda gets its own fixed key. ThemedContent is an inner class, so it reaches
        // this fragment through the outer instance.
        composeView.setContent(new ComposableLambda(themedContent, 475267581, true));
        return composeView;
    }

    /**
     * DialogFragment shows its dialog during super.onStart, so the window size is set after that
     * call. With no dialog or no window the method returns without changing anything.
     */
    @Override
    public void onStart() {
        Window window;
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null || (window = dialog.getWindow()) == null) {
            return;
        }
        // Full width, with height wrapping the content, replaces the default dialog width.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** Dismiss request of the plain saving dialog, which does nothing. */
    static final class IgnoreDismiss extends Lambda implements Function0 {
        /**
         * Stateless shared instance; Saving passes it as the dialog's dismiss callback.
         */
        public static final IgnoreDismiss INSTANCE = new IgnoreDismiss();

        IgnoreDismiss() {
            super(0);
        }

        public final void invoke_2() {
        }

        @Override
        public Object invoke() {
            // Function0 must return a value, so the empty invoke_2 is wrapped and Unit is
            // returned.
            invoke_2();
            return Unit.INSTANCE;
        }
    }

    /** Body of the plain saving dialog: a progress indicator above the title. */
    static final class SavingContent extends Lambda implements Function2 {
        /**
         * Modifier given to Saving. It is the innermost argument of the column's modifier chain,
         * so the caller's settings come first in that chain.
         */
        final Modifier $modifier;

        SavingContent(Modifier modifier) {
            super(2);
            this.$modifier = modifier;
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            invoke((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(@Nullable Composer composer, int i) {
            // When the flags read "unchanged" and the composer can skip, nothing is emitted and
            // the previous content stays.
            if ((i & 11) == 2) {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.getSkipping()) {
                    composerImpl.skipToGroupEnd();
                    return;
                }
            }
            // Built from the black_22 colour resource and a 16 rounded corner shape. The other
            // numbers are sizes and spacing given to the layout helpers.
            Modifier columnModifier = b_2.k(b_2.m(androidx.compose.foundation.a_2.b(c_2.n($modifier, 226), ColorResources.colorResource(composer, R.color.black_22),
                    CornerShapes.rounded(16)), 0.0F, 20, 0.0F, 29, 5), 32, 0.0F, 2);
            HorizontalAlignment horizontalAlignment = Alignments.centerHorizontally;
            // With top arrangement and centred horizontal alignment, the indicator and the title
            // stack from the top, each centred across the column.
            ColumnPolicy columnPolicy = Columns.measurePolicy(Arrangements.top, horizontalAlignment, composer, 48);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            int compoundKeyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(columnModifier, composer);
            NodeFactory constructor = ComposeNodeCompanion.constructor;
            // The layout node is emitted by hand. A reusable node is started, created on first
            // composition or reused afterwards, then given its measure policy, composition locals,
            // key hash and modifier, in that order.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.updateNode(columnPolicy, ComposeNodeCompanion.setMeasurePolicy, composer);
            ComposeUtils.updateNode(localMap, ComposeNodeCompanion.setCompositionLocalMap, composer);
            NodeUpdater setCompositeKeyHash = ComposeNodeCompanion.setCompositeKeyHash;
            // The key hash is written only when inserting or when the remembered value differs, so
            // unchanged recompositions skip that update.
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), compoundKeyHash)) {
                StringUtils.applyCompositeKeyHash(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash);
            }
            ComposeUtils.updateNode(materialized, ComposeNodeCompanion.setModifier, composer);
            ModifierCompanion companion = ModifierCompanion.companion;
            Modifier indicatorModifier = b_2.i(c_2.j(b_2.m(companion, 0.0F, 8, 0.0F, 0.0F, 13), 70), 15);
            long indicatorColor = ColorResources.colorResource(composer, R.color.cyan);
            // strokeWidth (4) is also the fourth argument of the title's modifier below, so
            // changing the stroke changes that value too.
            float strokeWidth = 4;
            ProgressIndicators.CircularProgressIndicator(indicatorModifier, indicatorColor, strokeWidth, ColorFactory.fromInt(1291911152), 1, composer, 3462, 0);
            String title = StringResources.stringResource(composer, R.string.dialog_progress_save_title);
            TextStyle baseStyle = Theme.bodyText;
            long fontSize = TextUnits.sp(18);
            // The copy keeps every other bodyText setting; only the colour (savingTitleColor) and
            // the 18 sp size are replaced.
            TextStyle titleStyle = TextStyle.copy(baseStyle, Colors.savingTitleColor, fontSize, null, null, 0L, 0, 0L, null, null, 16777212);
            TextComposable.Text(title, b_2.m(companion, 0.0F, 12, 0.0F, strokeWidth, 5), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 48, 0, 65532);
            // end(true) closes the node opened by startReusableNode. Without it the composer's
            // group stack would be left unbalanced.
            composerImpl.end(true);
        }
    }

    /** Restarts {@link #Saving} when its scope recomposes. */
    static final class SavingRestart extends Lambda implements Function2 {
        /**
         * Holds the arguments of the last Saving call so the restart can repeat it.
         */
        final SingleSaveDialogFragment fragment;
        final Modifier $modifier;
        final int $$changed;
        final int $$default;

        SavingRestart(SingleSaveDialogFragment fragment, Modifier modifier, int changed, int defaultMask) {
            super(2);
            this.fragment = fragment;
            this.$modifier = modifier;
            this.$$changed = changed;
            this.$$default = defaultMask;
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            invoke((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(@Nullable Composer composer2, int i3) {
            // ORs 1 into the saved change flags before updateChangedFlags and keeps the original
            // default mask. With that mask the default modifier is substituted again as needed.
            fragment.Saving(this.$modifier, composer2, ComposeUtils.updateChangedFlags(this.$$changed | 1), this.$$default);
        }
    }

    /** Body of the bottom sheet: close button, progress indicator, title and cancel button. */
    static final class SavingWithCancelContent extends Lambda implements Function3 {
        /**
         * Used like Saving's modifier, as the base of the sheet column's chain.
         */
        final Modifier $modifier;
        /**
         * The fragment whose remembered click actions dismiss it.
         */
        final SingleSaveDialogFragment this$0;

        SavingWithCancelContent(Modifier modifier, SingleSaveDialogFragment fragment) {
            super(3);
            this.$modifier = modifier;
            this.this$0 = fragment;
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            invoke((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(@NotNull ColumnScope $this$FixedBottomSheet, @Nullable Composer composer, int i) {
            Intrinsics.checkNotNullParameter($this$FixedBottomSheet, "$this$FixedBottomSheet");
            // Skip test for this three-argument lambda. It uses mask 81 with target 16 instead of
            // 11 and 2; the ColumnScope itself is only null-checked.
            if ((i & 81) == 16) {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.getSkipping()) {
                    composerImpl.skipToGroupEnd();
                    return;
                }
            }
            // Starts from the caller's modifier with the value 328, then adds spacing values 32
            // and 24.
            Modifier columnModifier = b_2.k(b_2.m(c_2.b($modifier, 328), 0.0F, 32, 0.0F, 0.0F, 13), 24, 0.0F, 2);
            HorizontalAlignment horizontalAlignment = Alignments.centerHorizontally;
            SingleSaveDialogFragment fragment = this$0;
            ColumnPolicy columnPolicy = Columns.measurePolicy(Arrangements.top, horizontalAlignment, composer, 48);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            int compoundKeyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(columnModifier, composer);
            NodeFactory constructor = ComposeNodeCompanion.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.updateNode(columnPolicy, ComposeNodeCompanion.setMeasurePolicy, composer);
            ComposeUtils.updateNode(localMap, ComposeNodeCompanion.setCompositionLocalMap, composer);
            NodeUpdater setCompositeKeyHash = ComposeNodeCompanion.setCompositeKeyHash;
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), compoundKeyHash)) {
                StringUtils.applyCompositeKeyHash(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash);
            }
            ComposeUtils.updateNode(materialized, ComposeNodeCompanion.setModifier, composer);
            ModifierCompanion companion = ModifierCompanion.companion;
            Modifier closeSize = c_2.j(companion, 20);
            HorizontalAlignment endAlignment = Alignments.end;
            // HorizontalAlignElement with Alignments.end moves only the 20-size close button to
            // the column's end side, while the centred alignment still applies to the other
            // children.
            Modifier closeModifier = closeSize.then(new HorizontalAlignElement(endAlignment));
            // The replace group caches the click lambda. A new CloseClickAction is made only when
            // the fragment reference changed or nothing is remembered yet (EMPTY), so
            // recompositions keep passing the same instance.
            composerImpl.startReplaceGroup(1011822989);
            boolean closeChanged = composerImpl.changed(fragment);
            Object closeAction = composerImpl.rememberedValue();
            EmptyValue empty = ComposerEmpty.EMPTY;
            if (closeChanged || closeAction == empty) {
                closeAction = new CloseClickAction(fragment);
                composerImpl.updateRememberedValue(closeAction);
            }
            Function0 onClose = (Function0) closeAction;
            composerImpl.end(false);
            // The icon drawn inside the button comes from a shared singleton composable lambda.
            IconButtons.IconButton(onClose, closeModifier, false, null, null,
                    ComposableSingletons$SingleSaveDialogFragmentKt.INSTANCE.getLambda_1$gallery_release(), composer, 196608);
            // This indicator is larger than the plain dialog's (80 and stroke 5 against 70 and 4)
            // and uses fixed colours instead of the cyan resource.
            ProgressIndicators.CircularProgressIndicator(b_2.i(c_2.j(b_2.m(companion, 0.0F, 8, 0.0F, 0.0F, 13), 80), 15), ColorFactory.fromLong(4280505343L), 5,
                    ColorFactory.fromLong(4293391615L), 1, composer, 3510, 0);
            String title = StringResources.stringResource(composer, R.string.dialog_progress_save_title);
            TextStyle baseStyle = Theme.bodyText;
            long fontSize = TextUnits.sp(18);
            // Same title string and size as the plain dialog, but with sheetTitleColor.
            TextStyle titleStyle = TextStyle.copy(baseStyle, Colors.sheetTitleColor, fontSize, null, null, 0L, 0, 0L, null, null, 16777212);
            TextComposable.Text(title, b_2.m(companion, 0.0F, 12, 0.0F, 4, 5), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 48, 0, 65532);
            String cancelText = StringResources.stringResource(composer, R.string.action_cancel);
            Modifier buttonModifier = b_2.m(companion, 0.0F, 60, 0.0F, 0.0F, 13);
            // Cached the same way as the close action, under its own group key, so each button
            // keeps its own remembered lambda.
            composerImpl.startReplaceGroup(1011824078);
            boolean cancelChanged = composerImpl.changed(fragment);
            Object cancelAction = composerImpl.rememberedValue();
            if (cancelChanged || cancelAction == empty) {
                cancelAction = new CancelClickAction(fragment);
                composerImpl.updateRememberedValue(cancelAction);
            }
            Function0 onCancel = (Function0) cancelAction;
            composerImpl.end(false);
            // The cancel text comes from the action_cancel resource. The button sits below the
            // title, offset by the value 60 in its modifier.
            Buttons.button(onCancel, buttonModifier, cancelText, false, false, null, composer, 48, 56);
            // Closes the column node started above.
            composerImpl.end(true);
        }
    }

    /** Close button click: dismisses the dialog. */
    static final class CloseClickAction extends Lambda implements Function0 {
        final SingleSaveDialogFragment this$0;

        CloseClickAction(SingleSaveDialogFragment fragment) {
            super(0);
            this.this$0 = fragment;
        }

        @Override
        public Object invoke() {
            invoke_2();
            return Unit.INSTANCE;
        }

        public final void invoke_2() {
            // dismissAllowingStateLoss dismisses even after the host's state has been saved, where
            // a plain dismiss would throw.
            this$0.dismissAllowingStateLoss();
        }
    }

    /** Cancel button click: dismisses the dialog. */
    static final class CancelClickAction extends Lambda implements Function0 {
        final SingleSaveDialogFragment this$0;

        CancelClickAction(SingleSaveDialogFragment fragment) {
            super(0);
            this.this$0 = fragment;
        }

        @Override
        public Object invoke() {
            invoke_2();
            return Unit.INSTANCE;
        }

        public final void invoke_2() {
            // Same effect as the close button. Being a separate class, each button's behaviour can
            // be changed without touching the other.
            this$0.dismissAllowingStateLoss();
        }
    }

    /** Restarts {@link #SavingWithCancel} when its scope recomposes. */
    static final class SavingWithCancelRestart extends Lambda implements Function2 {
        /**
         * Arguments of the last SavingWithCancel call, replayed when its scope restarts.
         */
        final SingleSaveDialogFragment fragment;
        final Modifier $modifier;
        final int $$changed;
        final int $$default;

        SavingWithCancelRestart(SingleSaveDialogFragment fragment, Modifier modifier, int changed, int defaultMask) {
            super(2);
            this.fragment = fragment;
            this.$modifier = modifier;
            this.$$changed = changed;
            this.$$default = defaultMask;
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            invoke((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(@Nullable Composer composer2, int i5) {
            // Same replay as SavingRestart: 1 is ORed into the change flags and the default mask
            // is kept.
            fragment.SavingWithCancel(this.$modifier, composer2, ComposeUtils.updateChangedFlags(this.$$changed | 1), this.$$default);
        }
    }

    /** Root content of the compose view: the app theme around the saving dialog. */
    final class ThemedContent extends Lambda implements Function2 {
        ThemedContent() {
            super(2);
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            invoke((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(@Nullable Composer composer, int i) {
            if ((i & 11) == 2) {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.getSkipping()) {
                    composerImpl.skipToGroupEnd();
                    return;
                }
            }
            // The themed content is keyed separately and receives the outer fragment, so Saving
            // runs on this fragment.
            Theme.apply(ComposableLambdaFactory.composableLambda(178519450,
                    new SavingDialogContent(SingleSaveDialogFragment.this), composer), composer, 6);
        }
    }

    /** Shows the plain saving dialog inside the theme. */
    static final class SavingDialogContent extends Lambda implements Function2 {
        final SingleSaveDialogFragment this$0;

        SavingDialogContent(SingleSaveDialogFragment fragment) {
            super(2);
            this.this$0 = fragment;
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            invoke((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(@Nullable Composer composer, int i) {
            if ((i & 11) == 2) {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.getSkipping()) {
                    composerImpl.skipToGroupEnd();
                    return;
                }
            }
            // Null modifier, change flags 0 and default mask 1: Saving substitutes the companion
            // modifier and can be skipped on recomposition, as worked through in Saving.
            this$0.Saving(null, composer, 0, 1);
        }
    }
}
