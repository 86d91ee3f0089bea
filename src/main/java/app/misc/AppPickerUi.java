/*
 * Builds composable screens for choosing an application. AppList passes a localized title, a
 * background color, the back callback and a captured content lambda to
 * BirthdayPickerScreens.screen. AppItem emits one card that holds a title row and a details block
 * with two AppIconLabel rows, one for type and one for channel. Each composable opens a restart
 * group and, on closing it, stores an update block holding its arguments and incoming changed
 * flags. The changed int packs three flag bits per parameter, and these are shifted into whatever
 * slot the callee expects. The class also declares abstract provider lookups that resolveService
 * and resolveAll delegate to.
 */
package app.misc;

import java.util.List;
import java.util.Set;
import app.R;
import app.account.tasks.BirthdayPickerScreens;
import app.callbacks.CallbackLambda;
import F0.ComposableLambdas;
import app.compose.lambdas.SixArgLambda;
import app.dispatch.LambdaDispatcher;
import kotlin.jvm.functions.Function0;
import app.glasses.settings.BindLambda;
import app.glasses.settings.CapturedLambda;
import app.glasses.settings.DispatchLambda;
import app.glasses.settings.SettingsLambda;
import app.graphics.ColorFactory;
import app.graphics.Colors;
import app.graphics.painter.Painter;
import app.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import app.material.DividerComposable;
import app.material.TextComposable;
import app.misc2.BorderModifiers;
import app.misc2.IconButtonComposable;
import app.myagent.ui.MyAgentActionCallback;
import x0.ComposeUtils;
import androidx.compose.runtime.Composer;
import x0.ComposerEmpty;
import x0.ComposerImpl;
import x0.CompositionLocalMap;
import x0.ScopeUpdateRecord;
import app.shapes.CornerShapes;
import app.text.TextStyle;
import app.ui.glasses.Alignment;
import app.ui.glasses.BoxLayout;
import app.ui.glasses.ButtonScope;
import app.ui.glasses.ColumnLayout;
import app.ui.glasses.ColumnMeasurePolicy;
import app.ui.glasses.MeasurePolicy;
import app.ui.modifier.Alignments;
import app.ui.modifier.Modifier;
import app.ui.modifier.ModifierCompanion;
import app.ui.modifier.ModifierMaterializer;
import app.ui.modifier.VerticalAlignment;
import app.ui.node.ComposeNodeFactories;
import app.ui.node.LayoutNodeFactory;
import app.ui.node.NodeUpdater;
import app.ui3.ClickableHelper;
import app.util.StringUtils;

public abstract class AppPickerUi {
    public static final void AppList(List appList, String selectedApp, LambdaDispatcher dispatcher, SettingsLambda onBack, Composer composer, int changed) {
        // Only selectedApp is null-checked here; appList, dispatcher and onBack go straight into
        // the captured content lambda and the update block.
        Intrinsics.checkNotNullParameter(selectedApp, "selectedApp");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(617877167);
        // onBack is the fourth parameter, so its flags sit in bits 10-12 (mask 7168). Shifting
        // right by 3 and masking 896 moves them to bits 7-9, the slot of screen's third argument,
        // which is where onBack is passed; 3072 adds fixed bits for the content lambda's slot.
        BirthdayPickerScreens.screen(LocalizedStrings.stringResource(composerImpl, R.string.select_applications), ColorResources.colorResource(composerImpl, R.color.main_back), onBack, ComposableLambdas.composableLambda(-120954713, new CapturedLambda(appList, selectedApp, dispatcher, 0), composerImpl), composerImpl, ((changed >> 3) & 896) | 3072, 0);
        ScopeUpdateRecord scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The update block gets the incoming changed value, not a derived one, so a rerun
            // starts from the caller's flags.
            scope.updateBlock = new SixArgLambda(appList, selectedApp, dispatcher, onBack, changed, 1);
        }
    }

    /**
     * Renders one selectable card: the title row shows appName plus an arrow when selected, and
     * below it sit the type and channel detail rows; a click anywhere on the card invokes the
     * remembered callback lambda.
     */
    public static final void AppItem(Modifier modifier, boolean selected, String appName, String type, String channel, MyAgentActionCallback callback, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-653318784);
        int dirty = changed;
        // Each parameter owns a three-bit slot starting at bit 1: modifier 14, selected 112,
        // appName 896, type 7168, channel 57344, callback 458752. A slot the caller left zero is
        // filled by asking the composer, setting 4 shifted into the slot when the value changed
        // and 2 shifted when it did not; for example, a changed appName adds 256.
        if ((dirty & 14) == 0) {
            dirty |= composerImpl.changed(modifier) ? 4 : 2;
        }
        if ((dirty & 112) == 0) {
            dirty |= composerImpl.changed(selected) ? 32 : 16;
        }
        if ((dirty & 896) == 0) {
            dirty |= composerImpl.changed(appName) ? 256 : 128;
        }
        if ((dirty & 7168) == 0) {
            dirty |= composerImpl.changed(type) ? 2048 : 1024;
        }
        if ((57344 & dirty) == 0) {
            dirty |= composerImpl.changed(channel) ? 16384 : 8192;
        }
        if ((458752 & dirty) == 0) {
            dirty |= composerImpl.changedInstance(callback) ? 131072 : 65536;
        }
        // Skip recomposition when no parameter changed
        if ((374491 & dirty) == 74898 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startReplaceGroup(-2027022869);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier modifier2 = companion;
            // The border is added only when selected, and the conditional sits inside its own
            // replace group, which end(false) closes.
            if (selected) {
                modifier2 = BorderModifiers.border(modifier2, 1, ColorResources.colorResource(composerImpl, R.color.item_selector_enable), CornerShapes.rounded(16));
            }
            composerImpl.end(false);
            // The caller's modifier comes first and the selection border is appended after it.
            Modifier combinedModifier = modifier.then(modifier2);
            long backgroundColor = ColorResources.colorResource(composerImpl, R.color.item_back);
            float spacing = 16;
            Modifier backgroundModifier = androidx.compose.foundation.a_2.b(combinedModifier, backgroundColor, CornerShapes.rounded(spacing));
            composerImpl.startReplaceGroup(-2027022354);
            // 458752 masks the callback slot and 131072 is its changed marker. The click lambda is
            // therefore rebuilt and re-remembered only when the callback changed or nothing has
            // been remembered yet (EMPTY); otherwise the same remembered instance is reused.
            boolean callbackChanged = (458752 & dirty) == 131072;
            Object onClick = composerImpl.rememberedValue();
            if (callbackChanged || onClick == ComposerEmpty.EMPTY) {
                onClick = new CallbackLambda(callback, 15);
                composerImpl.updateRememberedValue(onClick);
            }
            composerImpl.end(false);
            Modifier paddedModifier = androidx.compose.foundation.layout.b_2.i(ClickableHelper.clickable(backgroundModifier, (Function0) onClick), spacing);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Alignment.DEFAULT_VERTICAL, Alignments.START, composerImpl, 0);
            int keyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap compositionLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(paddedModifier, composerImpl);
            LayoutNodeFactory nodeFactory = ComposeNodeFactories.CONSTRUCTOR;
            // Every node below is emitted in the same fixed order: create when inserting or reuse
            // the current node, then set the measure policy, the composition locals, the key hash
            // and the modifier. The key hash is written only on insert or when the remembered
            // value differs from compoundKeyHash.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater nodeUpdater = ComposeNodeFactories.SET_MEASURE_POLICY;
            ComposeUtils.update(columnPolicy, nodeUpdater, composerImpl);
            NodeUpdater nodeUpdater2 = ComposeNodeFactories.SET_LOCAL_MAP;
            ComposeUtils.update(compositionLocalMap, nodeUpdater2, composerImpl);
            NodeUpdater nodeUpdater3 = ComposeNodeFactories.SET_KEY_HASH;
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) {
                StringUtils.updateKeyHash(keyHash, composerImpl, keyHash, nodeUpdater3);
            }
            NodeUpdater nodeUpdater4 = ComposeNodeFactories.SET_MODIFIER;
            ComposeUtils.update(materialized, nodeUpdater4, composerImpl);
            VerticalAlignment alignment = Alignments.CENTER_VERTICALLY;
            // The title row node is built from BoxLayout's policy with vertical centering and
            // holds the title text and the optional arrow; end(true) closes it after the arrow
            // group.
            MeasurePolicy rowPolicy = BoxLayout.measurePolicy(Alignment.DEFAULT_HORIZONTAL, alignment, composerImpl, 48);
            int keyHash2 = composerImpl.compoundKeyHash;
            CompositionLocalMap compositionLocalMap2 = composerImpl.currentCompositionLocalMap();
            Modifier materialized2 = ModifierMaterializer.materialize(companion, composerImpl);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.update(rowPolicy, nodeUpdater, composerImpl);
            ComposeUtils.update(compositionLocalMap2, nodeUpdater2, composerImpl);
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash2))) {
                StringUtils.updateKeyHash(keyHash2, composerImpl, keyHash2, nodeUpdater3);
            }
            ComposeUtils.update(materialized2, nodeUpdater4, composerImpl);
            // The title color picks one of two color constants depending on selected, and the size
            // is 16 sp.
            TextStyle textStyle = TextStyle.copy(ClickableHelper.PRIMARY_STYLE, ColorFactory.color(selected ? 4278255600L : 2583691263L), TextSizes.sp(16), null, null, 0L, 0, 0L, null, null, 16777212);
            Modifier titleModifier = ButtonScope.fill(companion);
            // dirty >> 6 moves appName's slot (bits 7-9) into bits 1-3, so masking with 14 hands
            // text the flags for its first argument. The same shifted value later supplies
            // channel's flags to the second AppIconLabel.
            int dirtyShifted = dirty >> 6;
            TextComposable.text(appName, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, dirtyShifted & 14, 0, 65532);
            composerImpl.startReplaceGroup(-1823309103);
            // The arrow image is emitted only when selected, inside its own replace group.
            if (selected) {
                IconButtonComposable.image(StringResources.painterResource(R.drawable.ic_arrow_right, composerImpl, 0), null, androidx.compose.foundation.layout.c_2.j(companion, spacing), null, null, 0.0f, null, composerImpl, 440, 120);
            }
            composerImpl.end(false);
            composerImpl.end(true);
            // The details block is a separate node with the main_back background; it is stacked
            // under the title row inside the outer card node.
            Modifier detailsModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.b_2.m(companion, 0.0f, spacing, 0.0f, 0.0f, 13), ColorResources.colorResource(composerImpl, R.color.main_back), CornerShapes.rounded(spacing));
            ColumnMeasurePolicy detailsPolicy = ColumnLayout.measurePolicy(Alignment.DEFAULT_VERTICAL, Alignments.START, composerImpl, 0);
            int keyHash3 = composerImpl.compoundKeyHash;
            CompositionLocalMap compositionLocalMap3 = composerImpl.currentCompositionLocalMap();
            Modifier materialized3 = ModifierMaterializer.materialize(detailsModifier, composerImpl);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.update(detailsPolicy, nodeUpdater, composerImpl);
            ComposeUtils.update(compositionLocalMap3, nodeUpdater2, composerImpl);
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash3))) {
                StringUtils.updateKeyHash(keyHash3, composerImpl, keyHash3, nodeUpdater3);
            }
            ComposeUtils.update(materialized3, nodeUpdater4, composerImpl);
            Modifier typeModifier = androidx.compose.foundation.layout.b_2.m(companion, 0.0f, 12, 0.0f, 0.0f, 13);
            // (dirty & 112) passes selected's slot straight through, since it is the second
            // argument in both calls. (dirty >> 3) & 896 moves type from bits 10-12 to bits 7-9,
            // the slot of AppIconLabel's text, and 32774 adds fixed bits for the modifier and
            // image slots.
            AppIconLabel(typeModifier, selected, type, LocalizedStrings.stringResource(composerImpl, R.string.type), StringResources.painterResource(R.drawable.ic_type, composerImpl, 0), composerImpl, (dirty & 112) | 32774 | ((dirty >> 3) & 896));
            long dividerColor = ColorResources.colorResource(composerImpl, R.color.gray);
            DividerComposable.divider(androidx.compose.foundation.layout.b_2.k(companion, spacing, 0.0f, 2), 0.5f, dividerColor, composerImpl, 54);
            // This call builds its flags the same way, except that dirtyShifted & 896 moves
            // channel from bits 13-15 (mask 57344) down to bits 7-9.
            AppIconLabel(androidx.compose.foundation.layout.b_2.m(companion, 0.0f, 12, 0.0f, 0.0f, 13), selected, channel, LocalizedStrings.stringResource(composerImpl, R.string.channel), StringResources.painterResource(R.drawable.ic_bell, composerImpl, 0), composerImpl, (dirty & 112) | 32774 | (dirtyShifted & 896));
            // The first end(true) closes the details node and the second closes the outer card
            // node opened above.
            composerImpl.end(true);
            composerImpl.end(true);
        }
        ScopeUpdateRecord scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The update block captures the incoming changed, not dirty, so a rerun recomputes the
            // slots from the caller's flags.
            scope.updateBlock = new DispatchLambda(modifier, selected, appName, type, channel, callback, changed, 0);
        }
    }

    /**
     * Draws one detail row: a 42-unit image, then the subtitle in the secondary style, then a
     * nested node aligned to END that holds text in the primary style.
     */
    public static final void AppIconLabel(Modifier modifier, boolean selected, String text, String subtitle, Painter image, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(image, "image");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-144228311);
        Modifier backgroundModifier = androidx.compose.foundation.a_2.b(modifier, ColorResources.colorResource(composerImpl, R.color.main_back), CornerShapes.rounded(12));
        Modifier paddedModifier = androidx.compose.foundation.layout.b_2.i(backgroundModifier, 16);
        MeasurePolicy rowPolicy = BoxLayout.measurePolicy(Alignment.DEFAULT_HORIZONTAL, Alignments.CENTER_VERTICALLY, composerImpl, 48);
        int keyHash = composerImpl.compoundKeyHash;
        CompositionLocalMap compositionLocalMap = composerImpl.currentCompositionLocalMap();
        Modifier materialized = ModifierMaterializer.materialize(paddedModifier, composerImpl);
        LayoutNodeFactory nodeFactory = ComposeNodeFactories.CONSTRUCTOR;
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory);
        } else {
            composerImpl.useNode();
        }
        NodeUpdater nodeUpdater = ComposeNodeFactories.SET_MEASURE_POLICY;
        ComposeUtils.update(rowPolicy, nodeUpdater, composerImpl);
        NodeUpdater nodeUpdater2 = ComposeNodeFactories.SET_LOCAL_MAP;
        ComposeUtils.update(compositionLocalMap, nodeUpdater2, composerImpl);
        NodeUpdater nodeUpdater3 = ComposeNodeFactories.SET_KEY_HASH;
        if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) {
            StringUtils.updateKeyHash(keyHash, composerImpl, keyHash, nodeUpdater3);
        }
        NodeUpdater nodeUpdater4 = ComposeNodeFactories.SET_MODIFIER;
        ComposeUtils.update(materialized, nodeUpdater4, composerImpl);
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        IconButtonComposable.image(image, null, androidx.compose.foundation.layout.c_2.j(companion, 42), null, null, 0.0f, null, composerImpl, 440, 120);
        TextStyle textStyle = TextStyle.copy(ClickableHelper.SECONDARY_STYLE, 0L, TextSizes.sp(14), null, null, 0L, 0, 0L, null, null, 16777213);
        Modifier labelModifier = androidx.compose.foundation.layout.b_2.m(companion, 0.0f, 2, 0.0f, 0.0f, 13);
        // (changed >> 9) & 14 moves subtitle's flags from bits 10-12 to bits 1-3, the slot of
        // text's first argument.
        TextComposable.text(subtitle, labelModifier, Colors.LABEL, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, ((changed >> 9) & 14) | 432, 0, 65528);
        Modifier modifier2 = ButtonScope.fill(companion);
        TextStyle valueStyle = TextStyle.copy(ClickableHelper.PRIMARY_STYLE, 0L, TextSizes.sp(14), null, null, 0L, 0, 0L, null, null, 16777213);
        Modifier valueColumnModifier = androidx.compose.foundation.layout.b_2.m(modifier2, 0.0f, 0.0f, 16, 0.0f, 11);
        ColumnMeasurePolicy valuePolicy = ColumnLayout.measurePolicy(Alignment.DEFAULT_VERTICAL, Alignments.END, composerImpl, 48);
        int keyHash2 = composerImpl.compoundKeyHash;
        CompositionLocalMap compositionLocalMap2 = composerImpl.currentCompositionLocalMap();
        Modifier materialized2 = ModifierMaterializer.materialize(valueColumnModifier, composerImpl);
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory);
        } else {
            composerImpl.useNode();
        }
        ComposeUtils.update(valuePolicy, nodeUpdater, composerImpl);
        ComposeUtils.update(compositionLocalMap2, nodeUpdater2, composerImpl);
        if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash2))) {
            StringUtils.updateKeyHash(keyHash2, composerImpl, keyHash2, nodeUpdater3);
        }
        ComposeUtils.update(materialized2, nodeUpdater4, composerImpl);
        // (changed >> 6) & 14 does the same for text, moving its flags from bits 7-9.
        TextComposable.text(text, null, ColorFactory.color(2583691263L), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, valueStyle, composerImpl, ((changed >> 6) & 14) | 384, 0, 65530);
        // The first end(true) closes the value node and the second closes the row node.
        composerImpl.end(true);
        composerImpl.end(true);
        ScopeUpdateRecord scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new BindLambda(modifier, selected, text, subtitle, image, changed);
        }
    }

    // Returns the provided instance, or null when no provider is registered for the class
    public Object resolveService(Class serviceClass) {
        // A null from findProvider is the only not-found signal here; whatever the provider's get
        // returns is passed back unchanged.
        Provider provider = findProvider(serviceClass);
        if (provider == null) {
            return null;
        }
        return provider.get();
    }

    public abstract Provider findProvider(Class cls);

    public Set resolveAll(Class serviceClass) {
        // Unlike resolveService, this does not check the provider for null, so findMultiProvider
        // must return a provider for every class passed in here.
        return (Set) findMultiProvider(serviceClass).get();
    }

    public abstract Provider findMultiProvider(Class cls);
}
