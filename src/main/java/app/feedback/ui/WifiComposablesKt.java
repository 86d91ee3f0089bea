/*
 * Builds the Compose UI for picking a Wi-Fi network: a row for one network, a list of rows, a
 * sheet dialog around that list, a text-input sheet, and a title whose keywords are coloured. Each
 * composable opens a restart group and compares its parameters into a dirty bit set to decide
 * whether it may skip. On exit it stores a lambda holding its arguments so the runtime can call it
 * again. wifiItem emits three nested layout nodes by hand and reads the connected SSID from
 * WifiManager to choose its label. connectTitle fills one AnnotatedStringBuilder, calling
 * highlightKeyword once per keyword before turning the builder into text. WifiItem, WifiDialog and
 * ContentCard wrap the modifier with CombinedModifier.of and forward the call, and Content
 * forwards to connectTitle.
 */
package app.feedback.ui;

import wifi.ui.InvokeAdapter;

import android.net.wifi.WifiManager;

import androidx.compose.foundation.layout.VerticalAlignElement;

import com.blankj.utilcode.util.Utils;

import app.apps.ActionLambda;

import cards.ContentCardUpdater;

import cn.taltenex.mercury.connectivity.MyWifiInfo;
import cn.taltenex.mercury.gallery.R;

import account.delete.WifiInfoLambda;

import kotlin.Lazy;

import app.device.ui.ComposableInvoker;

import app.ui.input.CodecViewHolder;

import app.focus.dispatch.FocusDispatchAction;

import app.ui.compose.StringFormat;

import kotlin.jvm.functions.Function0;

import geometry.ColorSpec;

import app.graphics.ColorFactory;
import app.graphics.ColorValue;

import helpers.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import lambdas.ComposableLambdaFactory;
import lambdas.ComposerBlock;

import layouts.Arrangements;
import app.ui.glasses.BoxLayout;
import app.ui.glasses.ButtonScope;
import layouts.HorizontalArrangement;
import layouts.HorizontalPolicy;
import layouts.RowItemScope;
import layouts.Spacers;
import layouts.VerticalLayouts;
import layouts.VerticalPolicy;

import lists.ToggleComposables;

import timber.log.Timber;

import material.BrushComposable;
import material.SurfaceComposable;
import material.TextComposable;

import node.ComposeNodeCompanion;
import node.ComposeNodeFactories;
import node.LayoutNodeFactory;
import node.NodeUpdater;

import res.ColorResources;
import app.misc.LocalizedStrings;
import app.misc.SheetComposables;
import app.misc.StringResources;
import app.misc.TextSizes;

import x0.ComposeUtils;
import androidx.compose.runtime.Composer;
import x0.ComposerEmpty;
import x0.ComposerImpl;
import x0.CompositionKey;
import x0.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import x0.ScopeUpdateRecord;

import app.glasses.settings.CapturedLambda;

import shape.CornerShapes;

import strings.StringExtensions;

import wifi.WifiManagerProvider;

import text.AnnotatedStringBuilder;
import text.PairRequest;
import text.SpanStyle;
import text.TextStyle;

import app.ui3.ClickableHelper;
import app.ui3.ColorPalette;

import app.zalvalix.ui.SwitchLambda;

import ui.AlignmentFactory;
import ui.Materializer;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;

import util.StringUtils;

import widgets.Borders;
import app.misc2.IconButtonComposable;
import app.misc2.LazyModesKt;

/**
 * Declares no fields, so these composables keep no instance state. Per-call state lives in the
 * composer's slot table as remembered values.
 */
public abstract class WifiComposablesKt {
    // Colours the first occurrence of query inside text.
    public static final void highlightKeyword(AnnotatedStringBuilder builder, String text, String query, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-543298724);
        int dirty;
        // Each parameter owns a 3-bit slot of changed: builder uses bits 1-3, text bits 4-6 and
        // query bits 7-9. If the caller leaves a slot at zero, it is filled here with 4 when the
        // composer sees a new value and with 2 when the value is the same.
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(builder) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changed(text) ? 32 : 16;
        }
        // The body is skipped only when bit 0 is clear and every slot reports unchanged. With
        // changed 0 and all three arguments the same, dirty is 2|16|128 = 146, and 146 & 0x2db =
        // 146, so it skips. A changed text gives 2|32|128 = 162, and 162 & 0x2db = 130, so the
        // body runs. A caller passing 8 sets bit 3, which the mask keeps, so that call never
        // skips.
        if ((((changed & 0x380) == 0 ? dirty | (composerImpl.changed(query) ? 256 : 128) : dirty) & 0x2db) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // index is the first match searching from position 0, and -1 adds no style. For text
            // "Home WiFi" and query "WiFi", index is 5 and end is 4 + 5 = 9.
            int index = StringExtensions.indexOf(text, query, 0, false, 6);
            // The replace group keeps the colour lookup's composer reads grouped under one key,
            // whether or not a match was found.
            composerImpl.startReplaceGroup(-1285162520);
            if (index != -1) {
                int end = query.length() + index;
                // The style is added to builder as a side effect, so a skipped call adds nothing.
                // The mask 65534 has every bit set except bit 0, so only the first argument, the
                // colour, is used and every other field takes its default.
                builder.addStyle(new SpanStyle(ColorResources.colorOf(composerImpl, R.color.cyan), 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                        null, null, 65534), index, end);
            }
            composerImpl.endGroup(false);
        }
        // endRestartGroup returns null when the body read nothing that could invalidate it.
        // Otherwise the record gets a RememberOwnerGroup built from the same arguments and
        // changed, for the runtime to run on restart.
        ScopeUpdateRecord scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RememberOwnerGroup(builder, text, query, changed, 0);
        }
    }

    public static final void wifiItem(Modifier modifier, MyWifiInfo info, boolean highlighted, CodecViewHolder dialogCompat, Function0 onClick,
            Composer composer, int changed, int changedBits) {
        // info and dialogCompat must be non-null. These checks throw before any group is started,
        // so a null never leaves a group open in the composer.
        Intrinsics.checkNotNullParameter(info, "wifiInfo");
        Intrinsics.checkNotNullParameter(dialogCompat, "dialogCompat");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2145558351);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changed(info) ? 32 : 16;
        }
        // changedBits marks the parameters the caller left to default: bit 2 (4) for highlighted
        // and bit 4 (16) for onClick. A defaulted slot is set to 0b11 (0x180 or 0x6000), whose low
        // bit lets it pass the skip test.
        int zDefault = changedBits & 4;
        if (zDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.changedBoolean(highlighted) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.changed(dialogCompat) ? 2048 : 1024;
        }
        int onClickDefault = changedBits & 0x10;
        Function0 resolvedOnClick;
        if (onClickDefault != 0) {
            dirty |= 0x6000;
            resolvedOnClick = onClick;
        } else if ((changed & 0xe000) == 0) {
            resolvedOnClick = onClick;
            dirty |= composerImpl.changedInstance(onClick) ? 16384 : 8192;
        } else {
            resolvedOnClick = onClick;
        }
        // There are five slots here. The mask 0xb6db keeps bit 0 plus the lowest and highest bit
        // of each slot, and 9362 (0x2492) is the "same" bit of every slot. Any parameter reported
        // as different (its middle bit set, low bit clear), or a forced call, makes the body run.
        if ((0xb6db & dirty) == 9362 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Defaults are applied only when the body runs. On a skip, the passed highlighted and
            // onClick go unchanged into the restart lambda together with changedBits, which
            // applies the defaults again.
            if (zDefault != 0) {
                highlighted = false;
            }
            if (onClickDefault != 0) {
                resolvedOnClick = EmptyAction.INSTANCE;
            }
            Modifier sizedModifier = androidx.compose.foundation.layout.c_2.b(modifier, 62);
            composerImpl.startReplaceGroup(1478966343);
            // A new InvokeAdapter is built on first composition, or when the onClick slot reads
            // "different" (0x4000 in bits 13-15). A defaulted onClick has 0x6000 there, so its
            // adapter is created once and then kept.
            int needsNewAdapter = (dirty & 0xe000) == 16384 ? 1 : 0;
            Object onClickCache = composerImpl.rememberedValue();
            if (needsNewAdapter != 0 || onClickCache == ComposerEmpty.EMPTY) {
                onClickCache = new InvokeAdapter(resolvedOnClick, 8);
                composerImpl.updateRememberedValue(onClickCache);
            }
            Function0 onClickFn = (Function0) onClickCache;
            composerImpl.endGroup(false);
            // The click handler is the remembered adapter, so the same Function0 instance is
            // reused across recompositions as long as onClick is unchanged.
            Modifier clickableModifier = androidx.compose.foundation.layout.b_2.k(ClickableHelper.clickable(sizedModifier, onClickFn), 20, 0.0F, 2);
            long backgroundColor = ColorFactory.fromLong(4280427042L);
            ColorSpec colorSpec = ColorFactory.defaultShape;
            Modifier boxBackground = androidx.compose.foundation.a_2.b(clickableModifier, backgroundColor, colorSpec);
            VerticalAlignment verticalAlignment = AlignmentFactory.itemVertical;
            HorizontalArrangement alignmentA = Arrangements.horizontal;
            // Each node follows the same order. First it captures the measure policy, compound key
            // hash and local map. Then startReusableNode creates the node only while inserting and
            // otherwise reuses it. Finally policy, locals, key and modifier are pushed through the
            // shared NodeUpdater setters.
            HorizontalPolicy boxPolicy = BoxLayout.rowPolicy(alignmentA, verticalAlignment, composerImpl, 48);
            int boxCompositeKey = composerImpl.compoundKeyHash;
            CompositionLocalMap boxLocals = composerImpl.currentLocalMap();
            Modifier boxModifier = Materializer.materialize(boxBackground, composerImpl);
            ComposeNodeCompanion.INSTANCE.getClass();
            LayoutNodeFactory applierFactory = ComposeNodeFactories.nodeFactory;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(applierFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater setBoxPolicy = ComposeNodeFactories.setMeasurePolicy;
            ComposeUtils.applyUpdate(boxPolicy, setBoxPolicy, composerImpl);
            NodeUpdater setBoxLocals = ComposeNodeFactories.setLocalMap;
            ComposeUtils.applyUpdate(boxLocals, setBoxLocals, composerImpl);
            NodeUpdater setBoxKey = ComposeNodeFactories.setCompositeKey;
            // The composite key is written only when the node is new or the remembered key
            // differs, so an unchanged key costs no update.
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), boxCompositeKey)) {
                StringUtils.applyCompositeKey(boxCompositeKey, composerImpl, boxCompositeKey, setBoxKey);
            }
            NodeUpdater setBoxModifier = ComposeNodeFactories.setModifier;
            ComposeUtils.applyUpdate(boxModifier, setBoxModifier, composerImpl);
            RowItemScope columnScope = RowItemScope.INSTANCE;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier spacerModifier = androidx.compose.foundation.layout.c_2.j(modifierCompanion, 22);
            IconButtonComposable.image(StringResources.painter(R.mipmap.wifi_composables_kt_image, composerImpl, 0), null, spacerModifier, null, null, 0.0F, null,
                    composerImpl, 440, 120);
            Modifier columnBackground = androidx.compose.foundation.a_2.b(ButtonScope.modify(modifierCompanion), ColorFactory.fromLong(4280427042L),
                    colorSpec);
            HorizontalPolicy columnPolicy = BoxLayout.rowPolicy(alignmentA, verticalAlignment, composerImpl, 48);
            int columnCompositeKey = composerImpl.compoundKeyHash;
            CompositionLocalMap columnLocals = composerImpl.currentLocalMap();
            Modifier columnModifier = Materializer.materialize(columnBackground, composerImpl);
            // The second node, a child of the outer one, has its own modifier chain but reuses the
            // outer node's setters. It stays open until the endGroup(true) that follows the
            // frequency text.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(applierFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.applyUpdate(columnPolicy, setBoxPolicy, composerImpl);
            ComposeUtils.applyUpdate(columnLocals, setBoxLocals, composerImpl);
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnCompositeKey)) {
                StringUtils.applyCompositeKey(columnCompositeKey, composerImpl, columnCompositeKey, setBoxKey);
            }
            ComposeUtils.applyUpdate(columnModifier, setBoxModifier, composerImpl);
            Modifier weightedModifier = columnScope.weighted(modifierCompanion, false);
            // The third node, measured with VerticalLayouts.columnPolicy and given the modifier
            // from RowItemScope.weighted, holds the SSID text and the status label. The
            // endGroup(true) after the label branch closes it.
            VerticalPolicy rowPolicy = VerticalLayouts.columnPolicy(Arrangements.vertical, AlignmentFactory.columnHorizontal, composerImpl, 0);
            int rowCompositeKey = composerImpl.compoundKeyHash;
            CompositionLocalMap rowLocals = composerImpl.currentLocalMap();
            Modifier rowModifier = Materializer.materialize(weightedModifier, composerImpl);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(applierFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.applyUpdate(rowPolicy, setBoxPolicy, composerImpl);
            ComposeUtils.applyUpdate(rowLocals, setBoxLocals, composerImpl);
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), rowCompositeKey)) {
                StringUtils.applyCompositeKey(rowCompositeKey, composerImpl, rowCompositeKey, setBoxKey);
            }
            ComposeUtils.applyUpdate(rowModifier, setBoxModifier, composerImpl);
            float textGap = 12;
            Modifier ssidModifier = androidx.compose.foundation.layout.b_2.k(modifierCompanion, textGap, 0.0F, 2);
            String ssid = info.getSsid();
            TextStyle ssidStyle = TextStyle.copyOf(ClickableHelper.titleStyle, 0L, TextSizes.sp(16), null, null, 0L, 0, 0L, null, null, 16777213);
            long textColor = ColorValue.primaryText;
            TextComposable.text(ssid, ssidModifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, ssidStyle,
                    composerImpl, 432, 3120, 55288);
            // The connected SSID is fetched from WifiManager each time this body runs and is never
            // remembered, so the label reflects the connection at the latest recomposition.
            Lazy wifiManagerLazy = LazyModesKt.createLazy(WifiManagerProvider.INSTANCE);
            int permissionState = Utils.getApp().checkSelfPermission("android.permission.ACCESS_FINE_LOCATION");
            Timber.d(StringFormat.join("getConnectWifiSsid:", permissionState));
            String connectedSsid = ((WifiManager) wifiManagerLazy.getValue()).getConnectionInfo().getSSID();
            StringBuilder logBuilder = StringBuilders.of("WifiItem curConnect:", connectedSsid, ", wifi:", info.getSsid(), ",dialogType:");
            // dialogCompat.second must hold a MutableState. Reading its value during composition
            // subscribes this group to it, so a change of dialog type recomposes the row.
            MutableState dialogType = (MutableState) dialogCompat.second;
            Timber.d(logBuilder.append(dialogType).toString());
            // WifiManager reports the connected SSID wrapped in quotes
            if (dialogType.getValue() == networkui.WifiDialogType.HOTSPOT && Intrinsics.areEqual(connectedSsid, "\"" + info.getSsid() + "\"")) {
                // Only one of the two replace groups runs. The hotspot label takes priority, so a
                // saved network whose SSID matches the hotspot connection shows only the hotspot
                // text.
                composerImpl.startReplaceGroup(-1617210790);
                Modifier hotspotModifier = androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.layout.b_2.m(modifierCompanion, 0.0F,
                        4, 0.0F, 0.0F, 13), textGap, 0.0F, 2);
                String hotspotText = LocalizedStrings.string(composerImpl, R.string.wifi_hotspot);
                TextStyle baseStyle = ClickableHelper.bodyStyle;
                long fontSizeSp = TextSizes.sp(11);
                TextComposable.text(hotspotText, hotspotModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                        TextStyle.copyOf(baseStyle, ColorFactory.fromLong(4280643327L), fontSizeSp, null, null, 0L, 0, 0L, null, null, 16777212),
                        composerImpl, 48, 3072, 57340);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(-1617210273);
                // With no hotspot match and info not saved, the group stays empty and no label is
                // emitted.
                if (info.getSaved()) {
                    Modifier savedModifier = androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.layout.b_2.m(modifierCompanion,
                            0.0F, 4, 0.0F, 0.0F, 13), textGap, 0.0F, 2);
                    String savedText = LocalizedStrings.string(composerImpl, R.string.wifi_saved);
                    TextStyle baseStyle = ClickableHelper.bodyStyle;
                    long fontSizeSp = TextSizes.sp(11);
                    TextComposable.text(savedText, savedModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                            TextStyle.copyOf(baseStyle, ColorPalette.white, fontSizeSp, null, null, 0L, 0, 0L, null, null, 16777212),
                            composerImpl, 48, 3072, 57340);
                }
                composerImpl.endGroup(false);
            }
            composerImpl.endGroup(true);
            String frequency = info.frequencyInGigabit();
            // The frequency label sits in the second node, after the third node, with a 1-unit
            // border in ColorPalette.transparent and corners of 4.
            Modifier frequencyModifier = Borders.border(androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.b_2.m(
                    modifierCompanion, 0.0F, 0.0F, 8, 0.0F, 11), 16), 1, ColorPalette.transparent, CornerShapes.uniform(4));
            float frequencyStart = 5;
            Modifier frequencyPadded = androidx.compose.foundation.layout.c_2.q(androidx.compose.foundation.layout.b_2.k(frequencyModifier,
                    frequencyStart, 0.0F, 2), null, 3);
            TextStyle frequencyStyle = ClickableHelper.bodyStyle;
            long frequencyFontSize = TextSizes.sp(10);
            TextComposable.text(frequency, frequencyPadded, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyle.copyOf(frequencyStyle, ColorFactory.fromLong(2583691263L), frequencyFontSize, null, null, 0L, 0, 0L, null, null, 16777212),
                    composerImpl, 0, 0, 65532);
            composerImpl.endGroup(true);
            // The trailing slot of the outer node has three exclusive cases. highlighted shows the
            // indicator; otherwise the icon appears only when the "WPA" check on
            // info.getCapabilities() passes; otherwise nothing is shown.
            if (highlighted) {
                composerImpl.startReplaceGroup(-434292875);
                BrushComposable.indicator(androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.b_2.m(modifierCompanion,
                        frequencyStart, 0.0F, 0.0F, 0.0F, 14), 15),
                        ColorValue.withAlpha(textColor, 0.6F), 2, ColorValue.withAlpha(textColor, 0.08F), 1, composerImpl, 3510, 0);
                composerImpl.endGroup(false);
            } else if (StringExtensions.contains("WPA", false, info.getCapabilities())) {
                composerImpl.startReplaceGroup(-434292451);
                SurfaceComposable.icon(StringResources.painter(R.mipmap.wifi_composables_kt_image_2, composerImpl, 0), null, null, ColorValue.iconTint, composerImpl, 3128, 4);
                composerImpl.endGroup(false);
            } else {
                // The empty group keeps the third case in the slot table under its own key, so
                // moving between any two cases replaces the previous contents.
                composerImpl.startReplaceGroup(-434292263);
                composerImpl.endGroup(false);
            }
            composerImpl.endGroup(true);
        }
        ScopeUpdateRecord scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // NetworkItemComposable receives the same arguments, including the original changed
            // and changedBits, for the runtime to use on restart.
            scope.updateBlock = new NetworkItemComposable(modifier, info, highlighted, dialogCompat, resolvedOnClick, changed, changedBits);
        }
    }

    public static final void wifiListDialog(Modifier modifier, MyWifiInfo info, ArrayList wifiList, boolean connecting, CodecViewHolder dialogCompat,
            FocusDispatchAction onDismiss, WifiSelectCallback onConfirm, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(dialogCompat, "dialogCompat");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // No dirty comparison is made here, so this body runs every time it is called or
        // restarted.
        composerImpl.startRestartGroup(-1330979192);
        composerImpl.startReplaceGroup(1026707712);
        // dialogCompat.first is stored only while the slot is empty. Later compositions reuse that
        // first state even if a different dialogCompat is passed.
        Object rememberedState = composerImpl.rememberedValue();
        if (rememberedState == ComposerEmpty.EMPTY) {
            rememberedState = (MutableState) dialogCompat.first;
            composerImpl.updateRememberedValue(rememberedState);
        }
        MutableState state = (MutableState) rememberedState;
        composerImpl.endGroup(false);
        // The flags move onDismiss's slot (parameter 5, bits 16-18) right by 9 into bits 7-9,
        // which is sheet's third slot, and 0xc00 marks sheet's fourth slot, the content lambda, as
        // static. For example, changed 0x10000 gives (0x10000 >> 9) & 0x380 = 0x80, then 0x80 |
        // 0xc00 = 0xc80. WifiInfoLambda captures info, dialogCompat, wifiList, onConfirm, state
        // and connecting.
        SheetComposables.sheet(androidx.compose.foundation.a_2.b(modifier.then(androidx.compose.foundation.layout.c_2.c),
                ColorFactory.fromLong(4280427042L), ColorFactory.defaultShape),
                LocalizedStrings.string(composerImpl, R.string.wifi_choose_network), onDismiss,
                ComposableLambdaFactory.composableLambda(1983491702, new WifiInfoLambda(info, dialogCompat, wifiList, onConfirm, state, connecting),
                        composerImpl),
                composerImpl, changed >> 9 & 0x380 | 0xc00);
        ScopeUpdateRecord scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // WifiDialogUpdater stores these arguments and the original changed to call
            // wifiListDialog again on restart.
            scope.updateBlock = new WifiDialogUpdater(modifier, info, wifiList, connecting, dialogCompat, onDismiss, onConfirm, changed);
        }
    }

    public static final void textInputDialog(Modifier modifier, String title, String message, SwitchLambda toggle, WifiSelectCallback callback,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1475231943);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changed(title) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composerImpl.changed(message) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.changedInstance(toggle) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(callback) ? 16384 : 8192;
        }
        // This uses the same five-slot test as wifiItem: any parameter reported as different, or
        // bit 0 set, makes the body run.
        if ((0xb6db & dirty) == 9362 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startReplaceGroup(-1525170181);
            Object rememberedState = composerImpl.rememberedValue();
            if (rememberedState == ComposerEmpty.EMPTY) {
                // The MutableState is created once for this call site and kept across
                // recompositions. It reaches the content lambda through CapturedLambda together
                // with message and callback.
                rememberedState = ComposeUtils.mutableStateOf("", CompositionKey.defaultPolicy);
                composerImpl.updateRememberedValue(rememberedState);
            }
            MutableState state = (MutableState) rememberedState;
            composerImpl.endGroup(false);
            // title's slot (bits 4-6) passes through unchanged because sheet also takes title
            // second. toggle's slot moves from bits 10-12 down by 3 into bits 7-9, sheet's third
            // slot, and 0xc00 marks the content lambda static. The modifier slot is dropped
            // because sheet receives a derived modifier, not the caller's.
            SheetComposables.sheet(androidx.compose.foundation.layout.c_2.b(modifier, 252), title, toggle,
                    ComposableLambdaFactory.composableLambda(549996725, new CapturedLambda(message, callback, (x0.MutableState) state, 5), composerImpl),
                    composerImpl, dirty & 0x70 | 0xc00 | dirty >> 3 & 0x380);
        }
        ScopeUpdateRecord scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ContentCardUpdater(modifier, title, message, toggle, callback, changed, 4);
        }
    }

    /** connectTitle as its restart step (app.device.ui.ComposableInvoker kind 9) calls it, with the composer as declared there. */
    public static final void Content(TitleInfo titleInfo, Object composer, int changed) {
        connectTitle(titleInfo, (Composer) composer, changed);
    }

    public static final void connectTitle(TitleInfo titleInfo, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1714512164);
        // There is one slot, and the mask 0xb keeps bits 0, 1 and 3. An unchanged titleInfo yields
        // 2 and can skip. A changed one yields 4, and 4 & 0xb = 0, so the body runs.
        if ((((changed & 0xe) == 0 ? (composerImpl.changed(titleInfo) ? 4 : 2) | changed : changed) & 0xb) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startReplaceGroup(-1873275387);
            // A new builder is made on every run, so every highlightKeyword call must style it
            // during this same run. titleInfo and its highlights array must be non-null.
            AnnotatedStringBuilder builder = new AnnotatedStringBuilder();
            String title = titleInfo.title;
            builder.append(title);
            composerImpl.startReplaceGroup(-1873275316);
            String[] highlights = titleInfo.highlights;
            // An empty highlights array leaves the title unstyled. Each keyword colours only its
            // first match, and a duplicate keyword adds a second style over the same range.
            if ((highlights.length == 0 ? 1 : 0) == 0) {
                for (String keyword : highlights) {
                    // Passing 8 sets bit 3 in highlightKeyword's builder slot, and its skip mask
                    // keeps that bit, so these calls never skip and the new builder always
                    // receives its styles.
                    highlightKeyword(builder, title, keyword, composerImpl, 8);
                }
            }
            composerImpl.endGroup(false);
            // The builder is converted only after the loop, so every keyword style is included.
            PairRequest annotated = builder.toAnnotatedString();
            composerImpl.endGroup(false);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier titleModifier = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.b_2.m(modifierCompanion, 0.0F, 24, 0.0F, 0.0F, 13)
                            .then(androidx.compose.foundation.layout.c_2.a), ColorFactory.fromLong(4280427042L),
                    CornerShapes.uniform(12)), 14, 11);
            // A single node, built in the same order as in wifiItem, holds the title icon, an
            // 8-unit spacer and the annotated text. The endGroup(true) after the text closes it.
            HorizontalPolicy boxPolicy = BoxLayout.rowPolicy(Arrangements.horizontal, AlignmentFactory.titleVertical, composerImpl, 0);
            int boxCompositeKey = composerImpl.compoundKeyHash;
            CompositionLocalMap boxLocals = composerImpl.currentLocalMap();
            Modifier boxModifier = Materializer.materialize(titleModifier, composerImpl);
            ComposeNodeCompanion.INSTANCE.getClass();
            LayoutNodeFactory applierFactory = ComposeNodeFactories.nodeFactory;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(applierFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.applyUpdate(boxPolicy, ComposeNodeFactories.setMeasurePolicy, composerImpl);
            ComposeUtils.applyUpdate(boxLocals, ComposeNodeFactories.setLocalMap, composerImpl);
            NodeUpdater setBoxKey = ComposeNodeFactories.setCompositeKey;
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), boxCompositeKey)) {
                StringUtils.applyCompositeKey(boxCompositeKey, composerImpl, boxCompositeKey, setBoxKey);
            }
            ComposeUtils.applyUpdate(boxModifier, ComposeNodeFactories.setModifier, composerImpl);
            IconButtonComposable.image(StringResources.painter(R.drawable.wifi_connect_dialog_title_icon, composerImpl, 0), "wifi_connect", null, null,
                    null, 0.0F, null, composerImpl, 56, 124);
            Spacers.space(androidx.compose.foundation.layout.c_2.n(modifierCompanion, 8), composerImpl);
            VerticalAlignElement element = new VerticalAlignElement();
            long titleFontSize = TextSizes.sp(12);
            long titleColor = ColorFactory.fromLong(3439329279L);
            TextComposable.annotatedText(annotated, element, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    new TextStyle(titleColor, titleFontSize, null, null, 0L, 0, 0L, null, 16777212), composerImpl, 0, 0, 131068);
            composerImpl.endGroup(true);
        }
        ScopeUpdateRecord scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // ComposableInvoker gets titleInfo and the original changed, so a restart runs with
            // the same input.
            scope.updateBlock = new ComposableInvoker(titleInfo, changed, 9);
        }
    }

    public static final void wifiNetworkList(Modifier modifier, ArrayList wifiList, WifiSelectCallback callback, CodecViewHolder dialogCompat,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-384558168);
        // Only the modifier's slot (changed & 0xe) is forwarded. Mask 254 sets bits 1 to 7, so the
        // seven arguments after modifier take list's defaults, and the ActionLambda capturing
        // wifiList, dialogCompat and callback is the ninth argument. No skip test is made here.
        ToggleComposables.list(modifier, null, null, false, null, null, null, false,
                new ActionLambda(wifiList, dialogCompat, callback, 25), composerImpl, changed & 0xe, 254);
        ScopeUpdateRecord scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ComposerBlock(modifier, wifiList, callback, dialogCompat, changed, 6);
        }
    }

    /** wifiItem under the name and modifier type its restart lambda (NetworkItemComposable) uses. */
    public static final void WifiItem(J0.o modifier, MyWifiInfo info, boolean highlighted, CodecViewHolder dialogCompat, Function0 onClick,
            Composer composer, int changed, int changedBits) {
        wifiItem(androidx.compose.ui.CombinedModifier.of(modifier), info, highlighted, dialogCompat, onClick, composer, changed, changedBits);
    }

    /** wifiListDialog under the name and modifier type the network switch sheet uses. */
    public static final void WifiDialog(Object modifier, MyWifiInfo info, ArrayList wifiList, boolean connecting, CodecViewHolder dialogCompat,
            FocusDispatchAction onDismiss, WifiSelectCallback onConfirm, Composer composer, int changed) {
        wifiListDialog(androidx.compose.ui.CombinedModifier.of(modifier), info, wifiList, connecting, dialogCompat, onDismiss, onConfirm,
                composer, changed);
    }

    /** textInputDialog under the name and modifier type the network switch sheet uses. */
    public static final void ContentCard(J0.o modifier, String title, String message, SwitchLambda toggle, WifiSelectCallback callback,
            Composer composer, int changed) {
        textInputDialog(androidx.compose.ui.CombinedModifier.of(modifier), title, message, toggle, callback, composer, changed);
    }
}
