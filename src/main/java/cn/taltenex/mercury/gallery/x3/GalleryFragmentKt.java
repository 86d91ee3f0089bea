/*
 * Draws the two variants of the gallery top bar in Jetpack Compose: a plain bar with a title and
 * two icon buttons, and a selection bar with a select-all toggle, a selected-count label and a
 * done action. Each function compares its arguments with the last composition and skips its body
 * when none changed; otherwise it emits a single layout node, a Row or a Box, and sets up its
 * children in order. Click callbacks are wrapped in remembered lambdas that are rebuilt only when
 * the caller passes a new callback instance. Each function also registers itself with its restart
 * scope so Compose can rerun it with the same arguments.
 */
package cn.taltenex.mercury.gallery.x3;

import common.AlphaModifier;
import common.ColorResources;
import common.LocalResources;
import common.PainterResources;
import common.Ranges;
import app.misc.StringResources;
import common.TextUnits;

import image.ImageComposable;

import androidx.compose.foundation.FoundationModifiers;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.RectangleShapeKt;

import cn.taltenex.mercury.gallery.R;

import kotlin.Unit;

import nodes.CompositeKeyHashUpdater;

import androidx.compose.ui.graphics.painter.Painter;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.text.TextStyle;

import theme.TextStyles;

import material.TextComposable;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RuntimeHelpers;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds only static composables and no fields, so any state between calls lives in the Composer's
 * slot table.
 */
public final class GalleryFragmentKt {
    /**
     * Plain bar: a 44-tall, full-width black strip with the title stretched across the row,
     * followed by a multi-select icon and a settings icon. changed carries the caller's
     * per-parameter change bits, and defaults marks omitted arguments, with bit 0 for modifier up
     * to bit 3 for onSettingsClick.
     */
    public static final void NormalTopBar(@Nullable Modifier modifier, boolean isMultiSelectEnabled, @NotNull Function0 onMultiSelectClick, @NotNull Function0 onSettingsClick, @Nullable Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(onMultiSelectClick, "onMultiSelectClick");
        Intrinsics.checkNotNullParameter(onSettingsClick, "onSettingsClick");
        ComposerImpl composerImpl = (ComposerImpl)composer;
        // Opens the restart group that endRestartGroup closes at the end; every path, skipped or
        // not, must reach that call so the group stays balanced.
        composerImpl.startRestartGroup(2145233801);
        // Work out which parameters changed since the last composition.
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier currentModifier;
        // An omitted modifier sets its slot to 6 (static), which the skip check treats as
        // unchanged; the default Modifier itself is filled in only if the body runs.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xE) == 0) {
            currentModifier = modifier;
            // The slot is still unknown (0xE bits clear), so the composer is asked: 4 means
            // changed, 2 means unchanged, and the result is OR-ed with the caller's bits.
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        // Same scheme for the second parameter, three bits higher: 0x30 is 6 << 3, 32 is 4 << 3
        // and 16 is 2 << 3.
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changed(isMultiSelectEnabled) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            // Lambdas are compared with changedInstance, so a new instance counts as changed even
            // if it behaves the same.
            dirty |= composerImpl.changedInstance(onMultiSelectClick) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xC00;
        } else if ((changed & 0x1C00) == 0) {
            dirty |= composerImpl.changedInstance(onSettingsClick) ? 2048 : 1024;
        }
        // Skips only if every slot reads as unchanged, bit 0 (forced recomposition) is clear, and
        // the composer is skipping. 1170 is 2 + 16 + 128 + 1024, one unchanged marker per slot; a
        // defaulted slot's 6 masks down to 2, so it passes too.
        if ((dirty & 0x16DB) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier.Companion modifierCompanion = Modifier.Companion.INSTANCE;
            // Substitutes the empty Modifier for an omitted one now that the body is going to run.
            if (modifierDefault != 0) {
                currentModifier = modifierCompanion;
            }
            // Bar container: the caller's modifier, then height 44, full max width and a black
            // rectangular background; the 16 horizontal padding is added after the background, so
            // it falls inside it.
            Modifier background = FoundationModifiers.background(SizeKt.height(currentModifier, 44).then(SizeKt.FillWholeMaxWidth), ColorResources.colorResource(composerImpl, R.color.black_bg), RectangleShapeKt.RectangleShape);
            float horizontalPadding = 16;
            Modifier padded = PaddingKt.padding(background, horizontalPadding, 0.0f, 2);
            Alignment.Vertical centerVertically = Alignment.Companion.CenterVertically;
            // Children are placed left to right from the start edge and centered vertically.
            RowMeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.Start, centerVertically, composerImpl, 48);
            int keyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(padded, composerImpl);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.Constructor;
            // Node emission order: start the reusable node, create it on first composition or
            // reuse the existing one, then set the measure policy, composition locals, key hash
            // and modifier before any child is emitted.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            RuntimeHelpers.set(measurePolicy, ComposeUiNode.Companion.SetMeasurePolicy, composerImpl);
            RuntimeHelpers.set(localMap, ComposeUiNode.Companion.SetResolvedCompositionLocals, composerImpl);
            Function2 setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;
            // The key hash is written only when the node is new or the stored hash no longer
            // matches, so an unchanged node is not rewritten on each recomposition.
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                CompositeKeyHashUpdater.update(keyHash, composerImpl, keyHash, setKeyHash);
            }
            RuntimeHelpers.set(materialized, ComposeUiNode.Companion.SetModifier, composerImpl);
            String title = StringResources.stringResource(composerImpl, R.string.gallery);
            FontWeight fontWeight = new FontWeight(600);
            long fontSize = TextUnits.sp(24);
            long textColor = ColorResources.colorResource(composerImpl, R.color.white);
            if (!(1.0f > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            // The title gets weight 1 with fill, so it takes all the row width the two 38-sized
            // icons leave and pushes them to the end edge; it is drawn white at 24sp with font
            // weight 600.
            TextComposable.Text(title, new LayoutWeightElement(Ranges.coerceAtMost(1.0f, Float.MAX_VALUE), true), textColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 199680, 0, 131024);
            Painter multiSelectIcon = PainterResources.painterResource(R.mipmap.ic_multi_select, composerImpl, 0);
            float iconSize = 38;
            // Full opacity when multi-select is enabled and half when it is not, so the icon looks
            // dimmed while disabled.
            Modifier iconModifier = AlphaModifier.alpha(SizeKt.size(modifierCompanion, iconSize), isMultiSelectEnabled ? 1.0f : 0.5f);
            // This outer group wraps both branches, so toggling isMultiSelectEnabled replaces one
            // group's contents instead of shifting the slots that follow.
            composerImpl.startReplaceGroup(-1270714459);
            Object empty = Composer.Companion.Empty;
            Modifier clickModifier;
            if (isMultiSelectEnabled) {
                composerImpl.startReplaceGroup(-1270714414);
                // The wrapper is stale only when the onMultiSelectClick slot reads 256 (4 << 6,
                // changed); on first composition the remembered value is Empty, so a wrapper is
                // built then as well.
                int invalid = (dirty & 0x380) == 256 ? 1 : 0;
                Object remembered = composerImpl.rememberedValue();
                if (invalid != 0 || remembered == empty) {
                    final class _NormalTopBar$1$1$1 extends Lambda implements Function0 {
                        final Function0 $onMultiSelectClick;

                        @Override
                        public Object invoke() {
                            invoke_2();
                            return Unit.INSTANCE;
                        }

                        public final void invoke_2() {
                            $onMultiSelectClick.invoke();
                        }

                        public _NormalTopBar$1$1$1(Function0 block) {
                            super(0);
                            $onMultiSelectClick = block;
                        }
                    }
                    remembered = new _NormalTopBar$1$1$1(onMultiSelectClick);
                    composerImpl.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0)remembered;
                composerImpl.end(false);
                // Only the enabled branch adds clickable; when disabled the icon keeps the plain
                // Modifier and ignores taps.
                clickModifier = FoundationModifiers.clickable(modifierCompanion, false, null, onClick, 7);
            } else {
                clickModifier = modifierCompanion;
            }
            composerImpl.end(false);
            ImageComposable.Image(multiSelectIcon, null, iconModifier.then(clickModifier), null, null, 0.0f, null, composerImpl, 56, 120);
            Painter settingsIcon = PainterResources.painterResource(R.mipmap.ic_multi_settings, composerImpl, 0);
            // Settings icon: 38 square, with 16 of start padding as the gap after the multi-select
            // icon.
            Modifier settingsModifier = SizeKt.size(PaddingKt.padding(modifierCompanion, horizontalPadding, 0.0f, 0.0f, 0.0f, 14), iconSize);
            composerImpl.startReplaceGroup(-1270714109);
            // Rebuilds the settings wrapper only when the onSettingsClick slot reads 2048 (4 << 9)
            // or nothing is stored yet.
            int settingsInvalid = (dirty & 0x1C00) == 2048 ? 1 : 0;
            Object rememberedSettings = composerImpl.rememberedValue();
            if (settingsInvalid != 0 || rememberedSettings == empty) {
                final class _NormalTopBar$1$2$1 extends Lambda implements Function0 {
                    final Function0 $onSettingsClick;

                    @Override
                    public Object invoke() {
                        invoke_2();
                        return Unit.INSTANCE;
                    }

                    public final void invoke_2() {
                        $onSettingsClick.invoke();
                    }

                    public _NormalTopBar$1$2$1(Function0 block) {
                        super(0);
                        $onSettingsClick = block;
                    }
                }
                rememberedSettings = new _NormalTopBar$1$2$1(onSettingsClick);
                composerImpl.updateRememberedValue(rememberedSettings);
            }
            Function0 onSettings = (Function0)rememberedSettings;
            composerImpl.end(false);
            // Unlike the multi-select icon, the settings icon is clickable whatever the value of
            // isMultiSelectEnabled.
            ImageComposable.Image(settingsIcon, null, FoundationModifiers.clickable(settingsModifier, false, null, onSettings, 7), null, null, 0.0f, null, composerImpl, 56, 120);
            // Closes the Row node opened by startReusableNode.
            composerImpl.end(true);
        }
        // A non-null scope means the body read state that can invalidate it; the block stored here
        // lets Compose rerun just this function.
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final class _NormalTopBar$2 extends Lambda implements Function2 {
                final Modifier $modifier;
                final boolean $isMultiSelectEnabled;
                final Function0 $onMultiSelectClick;
                final Function0 $onSettingsClick;
                final int $$changed;
                final int $$default;

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer)p1, ((Number)p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer scopeComposer, int changedFlags) {
                    // Reruns with the original arguments; OR-ing 1 into the caller's changed bits
                    // requests a forced rerun, so it does not skip, and the same defaults mask
                    // makes the omitted modifier default again.
                    GalleryFragmentKt.NormalTopBar($modifier, $isMultiSelectEnabled, $onMultiSelectClick, $onSettingsClick, scopeComposer, RuntimeHelpers.updateChangedFlags($$changed | 1), $$default);
                }

                public _NormalTopBar$2(Modifier modifierArg, boolean enabledArg, Function0 multiSelectArg, Function0 settingsArg, int changedArg, int defaultArg) {
                    super(2);
                    $modifier = modifierArg;
                    $isMultiSelectEnabled = enabledArg;
                    $onMultiSelectClick = multiSelectArg;
                    $onSettingsClick = settingsArg;
                    $$changed = changedArg;
                    $$default = defaultArg;
                }
            }
            scope.block = new _NormalTopBar$2(currentModifier, isMultiSelectEnabled, onMultiSelectClick, onSettingsClick, changed, defaults);
        }
    }

    /**
     * Selection bar: the same strip, but holding a Box with a select-all toggle at the start, the
     * selected count in the center and a done label at the end. defaults bits 0 to 4 mark omitted
     * arguments in parameter order, and each parameter gets a 3-bit slot in changed, as in
     * NormalTopBar.
     */
    public static final void SelectingTopBar(@Nullable Modifier modifier, int selectedCount, boolean isAllSelected, @NotNull Function0 onSelectAll, @NotNull Function0 onComplete, @Nullable Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(onSelectAll, "onSelectAll");
        Intrinsics.checkNotNullParameter(onComplete, "onComplete");
        ComposerImpl composerImpl = (ComposerImpl)composer;
        composerImpl.startRestartGroup(106893161);
        // Work out which parameters changed since the last composition.
        int modifierDefault = defaults & 1;
        Modifier currentModifier;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xE) == 0) {
            currentModifier = modifier;
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            // selectedCount is an int, so changed compares its value; the two callbacks below are
            // compared by instance.
            dirty |= composerImpl.changed(selectedCount) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.changed(isAllSelected) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xC00;
        } else if ((changed & 0x1C00) == 0) {
            dirty |= composerImpl.changedInstance(onSelectAll) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            // Fifth slot, twelve bits up: 0x6000 is 6 << 12 and 16384 is 4 << 12.
            dirty |= 0x6000;
        } else if ((changed & 0xE000) == 0) {
            dirty |= composerImpl.changedInstance(onComplete) ? 16384 : 8192;
        }
        // 9362 is 1170 plus 2 << 12, the unchanged marker for the fifth slot, so all five slots
        // must read unchanged or defaulted for the body to be skipped.
        if ((0xB6DB & dirty) == 9362 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier.Companion modifierCompanion = Modifier.Companion.INSTANCE;
            if (modifierDefault != 0) {
                currentModifier = modifierCompanion;
            }
            Modifier padded = PaddingKt.padding(FoundationModifiers.background(SizeKt.height(currentModifier, 44).then(SizeKt.FillWholeMaxWidth), ColorResources.colorResource(composerImpl, R.color.black_bg), RectangleShapeKt.RectangleShape), 16, 0.0f, 2);
            // Box with top-start default alignment; each child places itself with boxScope.align,
            // so the three texts share the box area at start, center and end.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.TopStart, false);
            int keyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(padded, composerImpl);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.Constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            RuntimeHelpers.set(measurePolicy, ComposeUiNode.Companion.SetMeasurePolicy, composerImpl);
            RuntimeHelpers.set(localMap, ComposeUiNode.Companion.SetResolvedCompositionLocals, composerImpl);
            Function2 setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                CompositeKeyHashUpdater.update(keyHash, composerImpl, keyHash, setKeyHash);
            }
            RuntimeHelpers.set(materialized, ComposeUiNode.Companion.SetModifier, composerImpl);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The label flips with isAllSelected, showing cancel-select-all when everything is
            // selected and select-all otherwise; the click callback is onSelectAll either way.
            String selectAllText = StringResources.stringResource(composerImpl, isAllSelected ? R.string.menu_cancel_select_all : R.string.menu_select_all);
            TextStyle baseStyle = TextStyles.base;
            long selectAllSize = TextUnits.sp(16);
            // Cyan 16sp on the shared base style; the done label below repeats the same recipe.
            TextStyle selectAllStyle = TextStyle.copy$default(baseStyle, ColorResources.colorResource(composerImpl, R.color.cyan), selectAllSize, null, null, 0L, 0, 0L, null, null, 16777212);
            Modifier selectAllModifier = boxScope.align(modifierCompanion, Alignment.Companion.CenterStart);
            composerImpl.startReplaceGroup(-1540457186);
            // Rebuilds the select-all wrapper only when the onSelectAll slot reads 2048 (4 << 9)
            // or nothing is stored yet.
            int selectAllInvalid = (dirty & 0x1C00) == 2048 ? 1 : 0;
            Object rememberedSelectAll = composerImpl.rememberedValue();
            Object empty = Composer.Companion.Empty;
            if (selectAllInvalid != 0 || rememberedSelectAll == empty) {
                final class _SelectingTopBar$1$1$1 extends Lambda implements Function0 {
                    final Function0 $onSelectAll;

                    @Override
                    public Object invoke() {
                        invoke_2();
                        return Unit.INSTANCE;
                    }

                    public final void invoke_2() {
                        $onSelectAll.invoke();
                    }

                    public _SelectingTopBar$1$1$1(Function0 block) {
                        super(0);
                        $onSelectAll = block;
                    }
                }
                rememberedSelectAll = new _SelectingTopBar$1$1$1(onSelectAll);
                composerImpl.updateRememberedValue(rememberedSelectAll);
            }
            Function0 onSelectAllClick = (Function0)rememberedSelectAll;
            composerImpl.end(false);
            TextComposable.Text(selectAllText, FoundationModifiers.clickable(selectAllModifier, false, null, onSelectAllClick, 7), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, selectAllStyle, composerImpl, 0, 0, 65532);
            int multiselect_selected_num = R.plurals.multiselect_selected_num;
            Object[] formatArgs = {selectedCount};
            // selectedCount is passed twice, once as the quantity that picks the plural form and
            // once as the format argument; with 3, the locale's form for 3 is chosen and 3 is
            // formatted into it.
            String quantityString = LocalResources.resources(composerImpl).getQuantityString(multiselect_selected_num, selectedCount, Arrays.copyOf(formatArgs, 1));
            long countSize = TextUnits.sp(18);
            TextStyle countStyle = TextStyle.copy$default(baseStyle, ColorResources.colorResource(composerImpl, R.color.white), countSize, null, null, 0L, 3, 0L, null, null, 16744444);
            // Centered count label in white 18sp, capped at a width of 259.
            TextComposable.Text(quantityString, boxScope.align(SizeKt.widthIn(modifierCompanion, 0.0f, 259, 1), Alignment.Companion.Center), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, countStyle, composerImpl, 0, 0, 65532);
            String completeText = StringResources.stringResource(composerImpl, R.string.completed);
            long completeSize = TextUnits.sp(16);
            TextStyle completeStyle = TextStyle.copy$default(baseStyle, ColorResources.colorResource(composerImpl, R.color.cyan), completeSize, null, null, 0L, 0, 0L, null, null, 16777212);
            Modifier completeModifier = boxScope.align(modifierCompanion, Alignment.Companion.CenterEnd);
            composerImpl.startReplaceGroup(-1540456374);
            // The done wrapper is rebuilt only when the onComplete slot reads 16384 (4 << 12) or
            // nothing is stored yet.
            int completeInvalid = (dirty & 0xE000) == 16384 ? 1 : 0;
            Object rememberedComplete = composerImpl.rememberedValue();
            if (completeInvalid != 0 || rememberedComplete == empty) {
                final class _SelectingTopBar$1$2$1 extends Lambda implements Function0 {
                    final Function0 $onComplete;

                    @Override
                    public Object invoke() {
                        invoke_2();
                        return Unit.INSTANCE;
                    }

                    public final void invoke_2() {
                        $onComplete.invoke();
                    }

                    public _SelectingTopBar$1$2$1(Function0 block) {
                        super(0);
                        $onComplete = block;
                    }
                }
                rememberedComplete = new _SelectingTopBar$1$2$1(onComplete);
                composerImpl.updateRememberedValue(rememberedComplete);
            }
            Function0 onCompleteClick = (Function0)rememberedComplete;
            composerImpl.end(false);
            TextComposable.Text(completeText, FoundationModifiers.clickable(completeModifier, false, null, onCompleteClick, 7), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, completeStyle, composerImpl, 0, 0, 65532);
            // Closes the Box node.
            composerImpl.end(true);
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final class _SelectingTopBar$2 extends Lambda implements Function2 {
                final Modifier $modifier;
                final int $selectedCount;
                final boolean $isAllSelected;
                final Function0 $onSelectAll;
                final Function0 $onComplete;
                final int $$changed;
                final int $$default;

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer)p1, ((Number)p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer scopeComposer, int changedFlags) {
                    GalleryFragmentKt.SelectingTopBar($modifier, $selectedCount, $isAllSelected, $onSelectAll, $onComplete, scopeComposer, RuntimeHelpers.updateChangedFlags($$changed | 1), $$default);
                }

                public _SelectingTopBar$2(Modifier modifierArg, int countArg, boolean allSelectedArg, Function0 selectAllArg, Function0 completeArg, int changedArg, int defaultArg) {
                    super(2);
                    $modifier = modifierArg;
                    $selectedCount = countArg;
                    $isAllSelected = allSelectedArg;
                    $onSelectAll = selectAllArg;
                    $onComplete = completeArg;
                    $$changed = changedArg;
                    $$default = defaultArg;
                }
            }
            // Captures the original changed and defaults rather than the computed dirty bits, so
            // the rerun works them out again; its invoke ORs in the force bit, as NormalTopBar's
            // does.
            scope.block = new _SelectingTopBar$2(currentModifier, selectedCount, isAllSelected, onSelectAll, onComplete, changed, defaults);
        }
    }
}
