/*
 * Builds one device card by driving the composer directly. An outer box holds a column with two
 * rows, plus an optional divider line. The header row has a clickable title, two icon buttons and
 * an optional update dot. The status row has pills whose content depends on isConnected and
 * networkInfo.type. Each click handler is a remembered wrapper, rebuilt only when the change bits
 * for its callback in changed1 call for it. Every node follows one fixed sequence of start, create
 * or reuse, property updates and end, so the start and end calls must stay balanced and in order.
 * formatLenient is a separate helper that fills "%s" slots in a template with the string form of
 * each argument.
 */
package app.misc;

import androidx.compose.foundation.layout.FillElement;

import app.connection2.ViewState;
import app.connection2.ViewStateDefaults;
import app.mars.glasses.FragmentActionLambda;
import app.graphics.ColorFactory;
import app.graphics.ColorValue;
import app.misc2.Borders;
import app.misc2.IconButtonComposable;
import app.network.ActionLambda;
import app.network.ActionSwitchLambda;
import app.network.ConnectionStateAction;
import app.network.ConnectionType;
import app.network.NetworkInfo2;
import app.ui3.ClickableHelper;
import app.ui3.ColorPalette;
import app.text.DispatchLambda;
import kotlin.jvm.functions.Function0;
import geometry.SurfaceShape;
import app.camera.StringHelper;
import kotlin.jvm.internal.Intrinsics;
import layout.Arrangements;
import app.ui.glasses.BoxLayout;
import layout.Boxes;
import app.ui.glasses.ButtonScope;
import layout.ButtonScopeImpl;
import layout.ColumnPolicy;
import layout.Columns;
import layout.HorizontalArrangement;
import layout.RowPolicy;
import app.ui.glasses.Spacer;
import material.ProgressIndicator;
import material.TextComposable;
import app.ui.glasses.MeasurePolicy;
import node.ComposeNodeFactories;
import node.LayoutNodeFactory;
import node.NodeUpdater;
import painter.Painter;
import x0.ComposeUtils;
import androidx.compose.runtime.Composer;
import cn.taltenex.mercury.R;
import x0.ComposerEmpty;
import x0.ComposerImpl;
import runtime.CompositionKeyObject;
import x0.CompositionLocalMap;
import x0.ScopeUpdateRecord;
import shapes.CornerShapes;
import strings.StringExtensions;
import strings.StringReplacements;
import style.TextLayoutOptions;
import text.TextStyle;
import ui.AlignmentConstants;
import ui.AlignmentType;
import ui.AlignmentVertical;
import ui.ComposedModifiers;
import ui.Modifier;
import ui.ModifierCompanion;
import utils.StringUtils;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * An abstract class with only static methods, so it cannot be instantiated directly and serves as
 * a holder for the card function and the format helper.
 */
public abstract class DeviceConnectCard {

    /**
     * Emits the card for one device into the given composer. changed and changed1 are the caller's
     * change masks, and changed1 packs three bits per later parameter, which the remember checks
     * below read. connectStatus and viewState must be non-null. networkInfo must be non-null
     * whenever isConnected is true, since only that branch reads it. outerModifier may be null.
     */
    public static final void DrawDeviceCard(
        Modifier outerModifier,
        String deviceMac,
        int signalStrength,
        boolean isConnected,
        String connectStatus,
        boolean hasUpdateAvailable,
        boolean showLiveTracking,
        boolean showSignalBadge,
        int alarmVariant,
        boolean isShared,
        FragmentActionLambda onDeleteDevice,
        FragmentActionLambda onEditDevice,
        FragmentActionLambda onConnectToDevice,
        FragmentActionLambda onLocateDevice,
        NetworkInfo2 networkInfo,
        ViewState viewState,
        FragmentActionLambda onSendLocationToDevice,
        Composer composer,
        int changed,
        int changed1
    ) {
        // Fails fast on a null connectStatus or viewState before any group is opened, so a bad
        // call leaves the composer's slot layout untouched.
        Intrinsics.checkNotNullParameter(connectStatus, "connectStatus");
        Intrinsics.checkNotNullParameter(viewState, "viewState");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Opens the restart group closed by endRestartGroup at the end. Every group and node
        // opened in between must be closed first, or the composer's slots go out of step with this
        // code.
        composerImpl.startRestartGroup(840869207);
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        // This one fill element instance is reused for the outer card, the column background, the
        // header row and the divider line.
        FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
        // The outer card, the column and the header row all read this same color resource, so
        // changing the resource recolors all three layers together.
        long cardColor = ResourceColors.color(composerImpl, R.color.outer_modifier);
        SurfaceShape rectangleShape = ColorFactory.rectangleShape;
        // A null outerModifier falls back to the plain companion modifier, so callers may omit it.
        // The fill element is chained after whichever modifier is used.
        Modifier outerCardModifier = androidx.compose.foundation.layout.b_2.m(
            androidx.compose.foundation.a_2.b((outerModifier != null ? outerModifier : modifierCompanion).then(fillMaxWidth), cardColor, rectangleShape),
            0.0f,
            45,
            0.0f,
            0.0f,
            13
        );
        AlignmentType topStart = AlignmentConstants.TOP_START;
        // Top-start box policy for the outer card. Box children stack, so the divider line emitted
        // after the column closes is placed over the column rather than below it.
        MeasurePolicy cardPolicy = Boxes.measurePolicy(topStart, false);
        // The node pattern starts here and repeats for every layout below: read the compound key
        // hash and current locals, materialize the modifier, then open a reusable node.
        int cardKeyHash = composerImpl.compoundKeyHash;
        CompositionLocalMap cardLocals = composerImpl.getCurrentCompositionLocalMap();
        Modifier cardMaterialized = ComposedModifiers.materialize(outerCardModifier, composerImpl);
        LayoutNodeFactory constructor = ComposeNodeFactories.constructor;
        // A node is created only while the composer is inserting this position for the first time.
        // On later passes the existing node is reused and only its properties are written again.
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        NodeUpdater setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
        // Properties are written in a fixed order: measure policy, locals, key hash, then
        // modifier. Every node below repeats this order.
        ComposeUtils.updateNode(cardPolicy, setMeasurePolicy, composerImpl);
        NodeUpdater setLocalMap = ComposeNodeFactories.setLocals;
        ComposeUtils.updateNode(cardLocals, setLocalMap, composerImpl);
        NodeUpdater reconcileKey = ComposeNodeFactories.reconcileKey;
        // The key hash is written only when inserting, or when the remembered value differs from
        // the current hash. For example, a reused node whose stored value already equals
        // cardKeyHash skips the reconcile call entirely.
        if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), cardKeyHash)) {
            StringUtils.reconcile(cardKeyHash, composerImpl, cardKeyHash, reconcileKey);
        }
        NodeUpdater setModifier = ComposeNodeFactories.setModifier;
        ComposeUtils.updateNode(cardMaterialized, setModifier, composerImpl);

        // This scope instance is later passed the alignment values for the update dot (TOP_END)
        // and the divider line (BOTTOM_CENTER).
        androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
        Modifier columnBackground = androidx.compose.foundation.a_2.b(
            fillMaxWidth,
            ResourceColors.color(composerImpl, R.color.outer_modifier),
            rectangleShape
        );
        // 16 is reused below as the argument to every rounded pill and button shape and as the
        // spacer width. 6 recurs for the update dot and for label spacing.
        float edgePadding = 16;
        float smallGap = 6;
        Modifier columnModifier = androidx.compose.foundation.layout.b_2.m(
            columnBackground,
            edgePadding,
            0.0f,
            edgePadding,
            smallGap,
            2
        );
        // Column children are arranged from the top and centered horizontally. The column holds
        // the header row first and the status row second.
        ColumnPolicy columnPolicy = Columns.measurePolicy(
            Arrangements.top,
            AlignmentConstants.CENTER_HORIZONTAL,
            composerImpl,
            0
        );
        int columnKeyHash = composerImpl.compoundKeyHash;
        CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
        Modifier columnMaterialized = ComposedModifiers.materialize(columnModifier, composerImpl);
        // Column node, first child of the card box. It is closed by the third of the three
        // end(true) calls that follow the connect button block.
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        ComposeUtils.updateNode(columnPolicy, setMeasurePolicy, composerImpl);
        ComposeUtils.updateNode(columnLocals, setLocalMap, composerImpl);
        if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
            StringUtils.reconcile(columnKeyHash, composerImpl, columnKeyHash, reconcileKey);
        }
        ComposeUtils.updateNode(columnMaterialized, setModifier, composerImpl);

        // The header row combines the shared fill element with the value 48 and the card color.
        // Its measure policy below also receives 48.
        Modifier headerRowModifier = androidx.compose.foundation.a_2.b(
            androidx.compose.foundation.layout.c_2.b(fillMaxWidth, 48),
            ResourceColors.color(composerImpl, R.color.outer_modifier),
            rectangleShape
        );
        AlignmentVertical centerVertically = AlignmentConstants.CENTER_VERTICALLY;
        HorizontalArrangement start = Arrangements.start;
        RowPolicy headerRowPolicy = BoxLayout.measurePolicy(start, centerVertically, composerImpl, 48);
        int headerKeyHash = composerImpl.compoundKeyHash;
        CompositionLocalMap headerLocals = composerImpl.getCurrentCompositionLocalMap();
        Modifier headerMaterialized = ComposedModifiers.materialize(headerRowModifier, composerImpl);
        // Header row node, first child of the column. It is closed by the last of the four end
        // calls that follow the update dot.
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        ComposeUtils.updateNode(headerRowPolicy, setMeasurePolicy, composerImpl);
        ComposeUtils.updateNode(headerLocals, setLocalMap, composerImpl);
        if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), headerKeyHash)) {
            StringUtils.reconcile(headerKeyHash, composerImpl, headerKeyHash, reconcileKey);
        }
        ComposeUtils.updateNode(headerMaterialized, setModifier, composerImpl);

        ButtonScopeImpl rowScope = ButtonScopeImpl.INSTANCE;
        Modifier titleBase = ButtonScope.rowItem(modifierCompanion);
        // The remember step sits in its own replaceable group so its slot keeps a fixed position.
        // The end(false) right after closes that group, not a node.
        composerImpl.startReplaceableGroup(544340837);
        // the remembered click handler is rebuilt when its callback changed
        int editMask = changed1 & 0x70 ^ 0x30;
        // editMask is (changed1 & 0x70) ^ 0x30, because & binds tighter than ^. If those bits are
        // 0x00, the result is 48 > 32, so changed(onEditDevice) is asked. If they are 0x20, the
        // second test is true and forces a rebuild. If they are 0x30, the result is 0 and the
        // second test is false, so the stored wrapper is kept.
        boolean invalidTitle = editMask > 32 && composerImpl.changed(onEditDevice) || (changed1 & 0x30) == 32;
        Object titleClick = composerImpl.rememberedValue();
        CompositionKeyObject empty = ComposerEmpty.EMPTY;
        // The wrapper is also built when the slot still holds the composer's EMPTY marker, as on
        // first composition. Otherwise the stored instance is reused, so the clickable modifier
        // gets the same function object on each pass.
        if (invalidTitle || titleClick == empty) {
            // Each click site over onEditDevice gets its own wrapper: 0 for the title here, 1 for
            // the first icon.
            titleClick = new ActionLambda(onEditDevice, 0);
            composerImpl.updateRememberedValue(titleClick);
        }
        Function0 onTitleClick = (Function0) titleClick;
        composerImpl.end(false);
        // The click handler is attached to the whole title row, so a tap anywhere in that row runs
        // the onEditDevice wrapper, not only a tap on the text.
        Modifier titleRowModifier = rowScope.fill(ClickableHelper.clickable(titleBase, onTitleClick));
        RowPolicy titleRowPolicy = BoxLayout.measurePolicy(start, centerVertically, composerImpl, 48);
        int titleKeyHash = composerImpl.compoundKeyHash;
        CompositionLocalMap titleLocals = composerImpl.getCurrentCompositionLocalMap();
        Modifier titleMaterialized = ComposedModifiers.materialize(titleRowModifier, composerImpl);
        // Title row node, first child of the header row. It takes the fill-and-clickable modifier
        // built above.
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        ComposeUtils.updateNode(titleRowPolicy, setMeasurePolicy, composerImpl);
        ComposeUtils.updateNode(titleLocals, setLocalMap, composerImpl);
        if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), titleKeyHash)) {
            StringUtils.reconcile(titleKeyHash, composerImpl, titleKeyHash, reconcileKey);
        }
        ComposeUtils.updateNode(titleMaterialized, setModifier, composerImpl);

        // device name is the part before the first '-'
        String title = StringReplacements.replace(
            StringExtensions.split(deviceMac, new String[]{"-"}).get(0),
            "Lumora",
            "Lumora "
        );
        // The title style is the shared title style with only the color and the 28 sp size
        // overridden. The 14 sp body and hint styles below are built with the same copy pattern.
        TextStyle titleTextStyle = ClickableHelper.titleStyle;
        long titleFontSize = TextSizes.sp(28);
        TextStyle titleStyle = TextStyle.copy(
            titleTextStyle,
            ColorPalette.titleColor,
            titleFontSize,
            null,
            null,
            0L,
            0,
            0L,
            null,
            null,
            16777212
        );
        TextComposable.text(
            title,
            rowScope.weight(modifierCompanion, false),
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            2,
            false,
            1,
            0,
            null,
            titleStyle,
            composerImpl,
            0,
            3120,
            55292
        );
        // Closes the title row. The header row is still open, so the icon row below becomes its
        // second child.
        composerImpl.end(true);

        // The icon row is the header's second child. Its modifier is the bare companion, and its
        // children are arranged with spaceBetween and centered vertically.
        RowPolicy iconRowPolicy = BoxLayout.measurePolicy(Arrangements.spaceBetween, centerVertically, composerImpl, 54);
        int iconRowKeyHash = composerImpl.compoundKeyHash;
        CompositionLocalMap iconRowLocals = composerImpl.getCurrentCompositionLocalMap();
        Modifier iconRowMaterialized = ComposedModifiers.materialize(modifierCompanion, composerImpl);
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        ComposeUtils.updateNode(iconRowPolicy, setMeasurePolicy, composerImpl);
        ComposeUtils.updateNode(iconRowLocals, setLocalMap, composerImpl);
        if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), iconRowKeyHash)) {
            StringUtils.reconcile(iconRowKeyHash, composerImpl, iconRowKeyHash, reconcileKey);
        }
        ComposeUtils.updateNode(iconRowMaterialized, setModifier, composerImpl);

        // The first icon wraps onEditDevice again, through a separate remembered wrapper built
        // with 1, so the title and this icon wrap the same callback.
        Painter firstIcon = StringResources.painter(R.mipmap.first_icon, composerImpl, 0);
        composerImpl.startReplaceableGroup(1224699932);
        // This is the same test as for the title and reuses editMask, because both wrappers depend
        // only on the onEditDevice bits of changed1.
        boolean invalidFirstIcon = editMask > 32 && composerImpl.changed(onEditDevice) || (changed1 & 0x30) == 32;
        Object firstIconClick = composerImpl.rememberedValue();
        if (invalidFirstIcon || firstIconClick == empty) {
            firstIconClick = new ActionLambda(onEditDevice, 1);
            composerImpl.updateRememberedValue(firstIconClick);
        }
        Function0 onFirstIconClick = (Function0) firstIconClick;
        composerImpl.end(false);
        Modifier firstIconClickable = androidx.compose.foundation.a_2.f(
            modifierCompanion,
            false,
            null,
            onFirstIconClick,
            7
        );
        // Both header icons get this transparent background, the rectangle shape and the size
        // value 38.
        long iconBackground = ColorValue.transparent;
        Modifier firstIconModifier = androidx.compose.foundation.a_2.b(firstIconClickable, iconBackground, rectangleShape);
        float iconButtonSize = 38;
        IconButtonComposable.image(
            firstIcon,
            null,
            androidx.compose.foundation.layout.c_2.j(firstIconModifier, iconButtonSize),
            null,
            null,
            0.0f,
            null,
            composerImpl,
            56,
            120
        );

        // The second icon sits in its own box so the optional update dot can stack on it. Box
        // children stack, and the dot is emitted after the icon.
        Modifier secondIconBoxModifier = androidx.compose.foundation.layout.b_2.m(
            modifierCompanion,
            8,
            0.0f,
            0.0f,
            0.0f,
            14
        );
        MeasurePolicy secondIconBoxPolicy = Boxes.measurePolicy(topStart, false);
        int secondIconKeyHash = composerImpl.compoundKeyHash;
        CompositionLocalMap secondIconLocals = composerImpl.getCurrentCompositionLocalMap();
        Modifier secondIconMaterialized = ComposedModifiers.materialize(secondIconBoxModifier, composerImpl);
        // Second-icon box node, the icon row's second child after the first icon image.
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        ComposeUtils.updateNode(secondIconBoxPolicy, setMeasurePolicy, composerImpl);
        ComposeUtils.updateNode(secondIconLocals, setLocalMap, composerImpl);
        if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), secondIconKeyHash)) {
            StringUtils.reconcile(secondIconKeyHash, composerImpl, secondIconKeyHash, reconcileKey);
        }
        ComposeUtils.updateNode(secondIconMaterialized, setModifier, composerImpl);

        Painter secondIcon = StringResources.painter(R.mipmap.second_icon, composerImpl, 0);
        composerImpl.startReplaceableGroup(-700090270);
        // This check reads the onConnectToDevice bits: (changed1 & 0x380) ^ 0x180. Bits 0x000 give
        // 384 > 256, so changed() is asked. Bits 0x100 equal 256 and force a rebuild. Bits 0x180
        // give 0 and keep the stored wrapper.
        boolean invalidSecondIcon = (changed1 & 0x380 ^ 0x180) > 256 && composerImpl.changed(onConnectToDevice)
                || (changed1 & 0x180) == 256;
        Object secondIconClick = composerImpl.rememberedValue();
        if (invalidSecondIcon || secondIconClick == empty) {
            // DispatchLambda is built with 27 here, 28 for the reconnect icon and 29 for the
            // connect button. The integer is what tells these wrappers apart.
            secondIconClick = new DispatchLambda(onConnectToDevice, 27);
            composerImpl.updateRememberedValue(secondIconClick);
        }
        Function0 onSecondIconClick = (Function0) secondIconClick;
        composerImpl.end(false);
        IconButtonComposable.image(
            secondIcon,
            null,
            androidx.compose.foundation.layout.c_2.j(
                androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.a_2.f(modifierCompanion, false, null, onSecondIconClick, 7),
                    iconBackground,
                    rectangleShape
                ),
                iconButtonSize
            ),
            null,
            null,
            0.0f,
            null,
            composerImpl,
            56,
            120
        );
        // The dot has its own replaceable group, so toggling hasUpdateAvailable adds or removes
        // only that child without shifting the slots of what follows.
        composerImpl.startReplaceableGroup(1224700661);
        if (hasUpdateAvailable) {
            // small red dot at the top end of the second icon
            Boxes.box(
                boxScope.a(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.b_2.g(
                            androidx.compose.foundation.layout.c_2.j(modifierCompanion, smallGap),
                            -2,
                            -3
                        ),
                        ColorFactory.color(4294917668L),
                        CornerShapes.circle
                    ),
                    AlignmentConstants.TOP_END
                ),
                composerImpl,
                0
            );
        }
        // These four end calls close, in order: the dot group, the second-icon box, the icon row
        // and the header row. The column stays open for the status row.
        composerImpl.end(false);
        composerImpl.end(true);
        composerImpl.end(true);
        composerImpl.end(true);

        // 32 is the shared value for the status row, the status pill, the network pill and the
        // connect button.
        float pillHeight = 32;
        Modifier statusRowBase = androidx.compose.foundation.layout.c_2.b(fillMaxWidth, pillHeight);
        float bottomPadding;
        // Both names hold 5. bottomPadding is passed to the status row; textVerticalPadding is
        // passed above and below the status and network labels.
        float textVerticalPadding = bottomPadding = 5;
        Modifier statusRowModifier = androidx.compose.foundation.layout.b_2.m(
            statusRowBase,
            0.0f,
            0.0f,
            0.0f,
            bottomPadding,
            7
        );
        RowPolicy statusRowPolicy = BoxLayout.measurePolicy(Arrangements.spacedBy(0), centerVertically, composerImpl, 54);
        int statusRowKeyHash = composerImpl.compoundKeyHash;
        CompositionLocalMap statusRowLocals = composerImpl.getCurrentCompositionLocalMap();
        Modifier statusRowMaterialized = ComposedModifiers.materialize(statusRowModifier, composerImpl);
        // Status row node, the column's second child. It stays open until after the connect button
        // block.
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        ComposeUtils.updateNode(statusRowPolicy, setMeasurePolicy, composerImpl);
        ComposeUtils.updateNode(statusRowLocals, setLocalMap, composerImpl);
        if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), statusRowKeyHash)) {
            StringUtils.reconcile(statusRowKeyHash, composerImpl, statusRowKeyHash, reconcileKey);
        }
        ComposeUtils.updateNode(statusRowMaterialized, setModifier, composerImpl);

        // The disconnected block is wrapped in a replaceable group, so flipping isConnected swaps
        // the row's children without disturbing the slots of later content.
        composerImpl.startReplaceableGroup(544343680);
        // When the card is not connected, the status row first gets a status pill with an icon and
        // the connectStatus text, then a spacer of 16. When connected, this block emits nothing.
        if (!isConnected) {
            Modifier statusPillModifier = androidx.compose.foundation.layout.c_2.b(
                androidx.compose.foundation.layout.b_2.m(
                    androidx.compose.foundation.a_2.b(
                        modifierCompanion,
                        ResourceColors.color(composerImpl, R.color.card_color),
                        CornerShapes.rounded(edgePadding)
                    ),
                    smallGap,
                    0.0f,
                    12,
                    0.0f,
                    10
                ),
                pillHeight
            );
            RowPolicy statusPillPolicy = BoxLayout.measurePolicy(start, centerVertically, composerImpl, 48);
            int statusPillKeyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap statusPillLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier statusPillMaterialized = ComposedModifiers.materialize(statusPillModifier, composerImpl);
            // Status pill node. It holds the status icon and the status text, and is closed before
            // the spacer.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.updateNode(statusPillPolicy, setMeasurePolicy, composerImpl);
            ComposeUtils.updateNode(statusPillLocals, setLocalMap, composerImpl);
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), statusPillKeyHash)) {
                StringUtils.reconcile(statusPillKeyHash, composerImpl, statusPillKeyHash, reconcileKey);
            }
            ComposeUtils.updateNode(statusPillMaterialized, setModifier, composerImpl);

            Painter statusIcon = StringResources.painter(
                isConnected ? R.drawable.status_icon : R.drawable.device_connect_card_status_icon,
                composerImpl,
                0
            );
            Modifier statusIconSize = androidx.compose.foundation.layout.c_2.j(modifierCompanion, 14);
            composerImpl.startReplaceableGroup(1224702341);
            // locateMask reads the onLocateDevice bits: (changed1 & 0x1c00) ^ 0xc00. Bits 0x000
            // give 3072 > 2048, so changed() is asked. Bits 0x800 equal 2048 and force a rebuild.
            // Bits 0xc00 give 0 and keep the wrapper. The status text check below reuses this
            // value.
            int locateMask = changed1 & 0x1c00 ^ 0xc00;
            boolean invalidStatusIcon = locateMask > 2048 && composerImpl.changed(onLocateDevice)
                    || (changed1 & 0xc00) == 2048;
            Object statusIconClick = composerImpl.rememberedValue();
            if (invalidStatusIcon || statusIconClick == empty) {
                // ActionSwitchLambda over onLocateDevice is built with 0 for the status icon, 1
                // for the status text, 2 for the network icon and 3 for the network label. All
                // four tap targets wrap the same callback.
                statusIconClick = new ActionSwitchLambda(onLocateDevice, 0);
                composerImpl.updateRememberedValue(statusIconClick);
            }
            Function0 onStatusIconClick = (Function0) statusIconClick;
            composerImpl.end(false);
            IconButtonComposable.image(
                statusIcon,
                null,
                ClickableHelper.clickable(statusIconSize, onStatusIconClick),
                null,
                null,
                0.0f,
                null,
                composerImpl,
                56,
                120
            );
            Modifier statusTextBase = androidx.compose.foundation.layout.b_2.m(
                modifierCompanion,
                smallGap,
                textVerticalPadding,
                0.0f,
                textVerticalPadding,
                4
            ).then(androidx.compose.foundation.layout.c_2.r(modifierCompanion, null, 3));
            composerImpl.startReplaceableGroup(1224702806);
            boolean invalidStatusText = locateMask > 2048 && composerImpl.changed(onLocateDevice)
                    || (changed1 & 0xc00) == 2048;
            Object statusTextClick = composerImpl.rememberedValue();
            if (invalidStatusText || statusTextClick == empty) {
                statusTextClick = new ActionSwitchLambda(onLocateDevice, 1);
                composerImpl.updateRememberedValue(statusTextClick);
            }
            Function0 onStatusTextClick = (Function0) statusTextClick;
            composerImpl.end(false);
            Modifier statusTextModifier = ClickableHelper.clickable(statusTextBase, onStatusTextClick);
            TextStyle statusTextStyle = ClickableHelper.bodyStyle;
            long statusFontSize = TextSizes.sp(14);
            // The first flag argument is (changed >> 12) & 0xe, because >> binds tighter than &.
            // For example, changed = 0x6000 gives 6, which moves bits 13 to 15 down to bits 1 to
            // 3.
            TextComposable.text(
                connectStatus,
                statusTextModifier,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                1,
                0,
                null,
                TextStyle.copy(
                    statusTextStyle,
                    ColorPalette.bodyColor,
                    statusFontSize,
                    null,
                    null,
                    0L,
                    0,
                    0L,
                    null,
                    null,
                    16777212
                ),
                composerImpl,
                changed >> 12 & 0xe,
                3072,
                57340
            );
            // Closes the status pill before the spacer, so the spacer becomes the pill's sibling
            // in the status row rather than its child.
            composerImpl.end(true);
            Spacer.place(
                androidx.compose.foundation.layout.c_2.n(modifierCompanion, edgePadding),
                composerImpl
            );
        }
        // Closes the disconnected-branch group. It runs on both paths, so the start and end counts
        // stay equal.
        composerImpl.end(false);

        // The network pill is emitted whether or not the card is connected. Only its children
        // depend on isConnected.
        Modifier networkPillBackground = androidx.compose.foundation.a_2.b(
            modifierCompanion,
            ResourceColors.color(composerImpl, R.color.card_color),
            CornerShapes.rounded(edgePadding)
        );
        float pillStartPadding;
        // Both names hold 12, and both are passed to the network pill's modifier.
        float pillEndPadding = pillStartPadding = 12;
        Modifier networkPillModifier = androidx.compose.foundation.layout.c_2.b(
            androidx.compose.foundation.layout.b_2.m(
                networkPillBackground,
                pillStartPadding,
                0.0f,
                pillEndPadding,
                0.0f,
                10
            ),
            pillHeight
        );
        RowPolicy networkPillPolicy = BoxLayout.measurePolicy(start, centerVertically, composerImpl, 48);
        int networkPillKeyHash = composerImpl.compoundKeyHash;
        CompositionLocalMap networkPillLocals = composerImpl.getCurrentCompositionLocalMap();
        Modifier networkPillMaterialized = ComposedModifiers.materialize(networkPillModifier, composerImpl);
        // Network pill node. It is closed only after the connect button block, so the button, when
        // shown, lands inside this pill.
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        ComposeUtils.updateNode(networkPillPolicy, setMeasurePolicy, composerImpl);
        ComposeUtils.updateNode(networkPillLocals, setLocalMap, composerImpl);
        if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), networkPillKeyHash)) {
            StringUtils.reconcile(networkPillKeyHash, composerImpl, networkPillKeyHash, reconcileKey);
        }
        ComposeUtils.updateNode(networkPillMaterialized, setModifier, composerImpl);

        composerImpl.startReplaceableGroup(1224706027);
        // Connected branch. It dereferences networkInfo, so a null networkInfo or a null type
        // throws NullPointerException here or at the switch.
        if (isConnected) {
            ConnectionType connectionType = networkInfo.type;
            int networkIconId;
            // CONNECTED picks image_3 and SHARED picks image_2. DISCONNECTED or any other value
            // falls through to the default image.
            switch (connectionType) {
                case CONNECTED:
                    networkIconId = R.drawable.device_connect_card_image_3;
                    break;
                case SHARED:
                    networkIconId = R.drawable.device_connect_card_image_2;
                    break;
                default:
                    networkIconId = R.drawable.device_connect_card_image;
                    break;
            }
            Painter networkIcon = StringResources.painter(networkIconId, composerImpl, 0);
            // The network icon gets the value 14, a fixed color and the rounded shape with 16. The
            // same color constant outlines the connect button.
            Modifier networkIconModifier = androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.c_2.j(modifierCompanion, 14),
                ColorFactory.color(4280098077L),
                CornerShapes.rounded(edgePadding)
            );
            composerImpl.startReplaceableGroup(1224706890);
            // This recomputes the same onLocateDevice mask as the disconnected branch. Only one of
            // the two branches runs in a pass.
            int locateMask = changed1 & 0x1c00 ^ 0xc00;
            boolean invalidNetworkIcon = locateMask > 2048 && composerImpl.changed(onLocateDevice)
                    || (changed1 & 0xc00) == 2048;
            Object networkIconClick = composerImpl.rememberedValue();
            if (invalidNetworkIcon || networkIconClick == empty) {
                networkIconClick = new ActionSwitchLambda(onLocateDevice, 2);
                composerImpl.updateRememberedValue(networkIconClick);
            }
            Function0 onNetworkIconClick = (Function0) networkIconClick;
            composerImpl.end(false);
            IconButtonComposable.image(
                networkIcon,
                null,
                ClickableHelper.clickable(networkIconModifier, onNetworkIconClick),
                null,
                null,
                0.0f,
                null,
                composerImpl,
                56,
                120
            );
            // The label text is networkInfo.name, shown unchanged.
            String networkLabel = networkInfo.name;
            Modifier networkLabelBase = androidx.compose.foundation.layout.b_2.l(
                androidx.compose.foundation.layout.c_2.r(modifierCompanion, null, 3),
                smallGap,
                textVerticalPadding,
                smallGap,
                textVerticalPadding
            );
            composerImpl.startReplaceableGroup(1224707678);
            boolean invalidNetworkLabel = locateMask > 2048 && composerImpl.changed(onLocateDevice)
                    || (changed1 & 0xc00) == 2048;
            Object networkLabelClick = composerImpl.rememberedValue();
            if (invalidNetworkLabel || networkLabelClick == empty) {
                networkLabelClick = new ActionSwitchLambda(onLocateDevice, 3);
                composerImpl.updateRememberedValue(networkLabelClick);
            }
            Function0 onNetworkLabelClick = (Function0) networkLabelClick;
            composerImpl.end(false);
            Modifier networkLabelModifier = ClickableHelper.clickable(networkLabelBase, onNetworkLabelClick);
            TextStyle networkTextStyle = ClickableHelper.bodyStyle;
            long networkFontSize = TextSizes.sp(14);
            TextStyle networkLabelStyle = TextStyle.copy(
                networkTextStyle,
                ColorPalette.bodyColor,
                networkFontSize,
                null,
                null,
                0L,
                0,
                0L,
                null,
                null,
                16777212
            );
            TextComposable.text(
                networkLabel,
                networkLabelModifier,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                new TextLayoutOptions(5),
                0L,
                2,
                false,
                0,
                0,
                null,
                networkLabelStyle,
                composerImpl,
                0,
                432,
                58876
            );
            // The reconnect icon appears only when the card is connected yet networkInfo.type is
            // DISCONNECTED. Both conditions must hold, because this check is nested inside the
            // connected branch.
            if (networkInfo.type == ConnectionType.DISCONNECTED) {
                Painter reconnectIcon = StringResources.painter(R.drawable.reconnect_icon, composerImpl, 0);
                composerImpl.startReplaceableGroup(1224708460);
                // This check reads the onSendLocationToDevice bits: (changed1 & 0x380000) ^
                // 0x180000, compared with 0x100000 = 1048576. Bits 0 give 0x180000 > 0x100000, so
                // changed() is asked. Bits 0x100000 force a rebuild. Bits 0x180000 keep the stored
                // wrapper.
                boolean invalidReconnect = (0x380000 & changed1 ^ 0x180000) > 1048576
                        && composerImpl.changed(onSendLocationToDevice)
                        || (changed1 & 0x180000) == 1048576;
                Object reconnectClick = composerImpl.rememberedValue();
                if (invalidReconnect || reconnectClick == empty) {
                    reconnectClick = new DispatchLambda(onSendLocationToDevice, 28);
                    composerImpl.updateRememberedValue(reconnectClick);
                }
                Function0 onReconnectClick = (Function0) reconnectClick;
                composerImpl.end(false);
                // The reconnect icon gets the value 18, unlike the 14 used for the other pill
                // icons, and the click handler is attached to its own modifier.
                IconButtonComposable.image(
                    reconnectIcon,
                    null,
                    androidx.compose.foundation.layout.c_2.j(
                        ClickableHelper.clickable(modifierCompanion, onReconnectClick),
                        18
                    ),
                    null,
                    null,
                    0.0f,
                    null,
                    composerImpl,
                    56,
                    120
                );
            }
        }
        // Closes the connected-branch group on both paths, keeping the start and end calls paired.
        composerImpl.end(false);

        // This block runs while the network pill node is still open. When the card is not
        // connected, the connected branch added nothing, so the connect button is the pill's only
        // child.
        composerImpl.startReplaceableGroup(544350897);
        if (!isConnected) {
            composerImpl.startReplaceableGroup(1224708888);
            // This check reads the low onDeleteDevice bits: (changed1 & 0xe) ^ 6 > 4. Bits 0 give
            // 6 > 4, so changed() is asked. Bits 4 force a rebuild. Bits 6 give 0 and keep the
            // stored wrapper, which here wraps onDeleteDevice with 29.
            boolean invalidConnectButton = (changed1 & 0xe ^ 6) > 4 && composerImpl.changed(onDeleteDevice)
                    || (changed1 & 6) == 4;
            Object connectButtonClick = composerImpl.rememberedValue();
            if (invalidConnectButton || connectButtonClick == empty) {
                connectButtonClick = new DispatchLambda(onDeleteDevice, 29);
                composerImpl.updateRememberedValue(connectButtonClick);
            }
            Function0 onConnectButtonClick = (Function0) connectButtonClick;
            composerImpl.end(false);
            // The button modifier chains the click wrapper, a 0.5 outline in the fixed color with
            // the rounded shape of 16, then the height value 32.
            Modifier connectButtonModifier = androidx.compose.foundation.layout.c_2.s(
                androidx.compose.foundation.layout.b_2.m(
                    androidx.compose.foundation.layout.c_2.b(
                        Borders.border(
                            ClickableHelper.clickable(modifierCompanion, onConnectButtonClick),
                            (float) 0.5,
                            ColorFactory.color(4280098077L),
                            CornerShapes.rounded(edgePadding)
                        ),
                        pillHeight
                    ),
                    2,
                    0.0f,
                    0.0f,
                    0.0f,
                    14
                )
            );
            RowPolicy connectButtonPolicy = BoxLayout.measurePolicy(start, centerVertically, composerImpl, 48);
            int connectButtonKeyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap connectButtonLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier connectButtonMaterialized = ComposedModifiers.materialize(connectButtonModifier, composerImpl);
            // Connect button node, holding the icon and the label. The icon and the label carry no
            // click handlers of their own.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.updateNode(connectButtonPolicy, setMeasurePolicy, composerImpl);
            ComposeUtils.updateNode(connectButtonLocals, setLocalMap, composerImpl);
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), connectButtonKeyHash)) {
                StringUtils.reconcile(connectButtonKeyHash, composerImpl, connectButtonKeyHash, reconcileKey);
            }
            ComposeUtils.updateNode(connectButtonMaterialized, setModifier, composerImpl);

            Modifier connectIconModifier = androidx.compose.foundation.layout.c_2.j(modifierCompanion, 14);
            IconButtonComposable.image(
                StringResources.painter(R.drawable.device_connect_card_image_4, composerImpl, 0),
                null,
                connectIconModifier,
                null,
                null,
                0.0f,
                null,
                composerImpl,
                440,
                120
            );
            String connectLabel = ResourceStrings.string(composerImpl, R.string.glasses_connect_label);
            Modifier connectLabelModifier = androidx.compose.foundation.layout.b_2.m(
                modifierCompanion,
                smallGap,
                0.0f,
                0.0f,
                0.0f,
                14
            );
            // The label uses the shared hint style, recolored with the hint color resource and set
            // to 14 sp.
            TextStyle connectTextStyle = ClickableHelper.hintStyle;
            long connectFontSize = TextSizes.sp(14);
            TextComposable.text(
                connectLabel,
                connectLabelModifier,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                1,
                0,
                null,
                TextStyle.copy(
                    connectTextStyle,
                    ResourceColors.color(composerImpl, R.color.hint_color),
                    connectFontSize,
                    null,
                    null,
                    0L,
                    0,
                    0L,
                    null,
                    null,
                    16777212
                ),
                composerImpl,
                48,
                3072,
                57340
            );
            // Closes the connect button node.
            composerImpl.end(true);
        }
        composerImpl.end(false);
        // These three calls close the network pill, the status row and the column, innermost
        // first. Moving any child call across them changes which parent that child lands in.
        composerImpl.end(true);
        composerImpl.end(true);
        composerImpl.end(true);

        composerImpl.startReplaceableGroup(-985210133);
        // The divider line is emitted only while viewState equals ViewStateDefaults.INITIAL. It is
        // a child of the outer box, not of the column, because the column closed above.
        if (Intrinsics.areEqual(viewState, ViewStateDefaults.INITIAL)) {
            long dividerColor = ResourceColors.color(composerImpl, R.color.divider_color);
            ProgressIndicator.line(
                boxScope.a(fillMaxWidth, AlignmentConstants.BOTTOM_CENTER),
                (float) 0.5,
                dividerColor,
                composerImpl,
                48
            );
        }
        composerImpl.end(false);
        // Closes the outer box, the last open node. Only the restart group remains open.
        composerImpl.end(true);

        // When the composer returns a scope, that scope gets a ConnectionStateAction holding every
        // argument, including both change masks. A restart can then call the card again with the
        // same inputs.
        ScopeUpdateRecord scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.update(
                new ConnectionStateAction(
                    outerModifier,
                    deviceMac,
                    signalStrength,
                    isConnected,
                    connectStatus,
                    hasUpdateAvailable,
                    showLiveTracking,
                    showSignalBadge,
                    alarmVariant,
                    isShared,
                    onDeleteDevice,
                    onEditDevice,
                    onConnectToDevice,
                    onLocateDevice,
                    networkInfo,
                    viewState,
                    onSendLocationToDevice,
                    changed,
                    changed1
                )
            );
        }
    }

    /**
     * Fills each "%s" in str with the next argument's string form, left to right, and appends any
     * unused arguments in brackets. For example, ("id %s of %s", 7) gives "id 7 of %s", ("done",
     * "a", null) gives "done [a, null]", and ("%s%s", "x") gives "x%s". A null str throws
     * NullPointerException, and other patterns such as %d stay as literal text.
     */
    public static String formatLenient(String str, Object... objArr) {
        int argIndex = 0;
        int i = 0;
        int argCount;
        // The first pass converts every argument to a String in place, so an array passed
        // explicitly by the caller comes back holding strings.
        while (true) {
            argCount = objArr.length;
            if (i >= argCount) {
                break;
            }
            Object obj = objArr[i];
            // A null argument becomes the text null instead of failing.
            if (obj == null) {
                obj = "null";
            } else {
                try {
                    obj = obj.toString();
                } catch (Exception e) {
                    String objectName = StringHelper.joinThree(
                        obj.getClass().getName(),
                        "@",
                        Integer.toHexString(System.identityHashCode(obj))
                    );
                    Logger.getLogger("com.google.common.base.Strings")
                            .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                            "Exception during lenientFormat for ".concat(objectName), e);
                    obj = StringHelper.concatFive("<", objectName, " threw ", e.getClass().getName(), ">");
                }
            }
            objArr[i] = obj;
            i++;
        }
        // The capacity allows 16 characters per argument on top of the template length. It only
        // sizes the buffer, and StringBuilder grows past it as needed.
        StringBuilder sb = new StringBuilder(str.length() + argCount * 16);
        int templateStart = 0;
        int length;
        // The second pass stops at whichever runs out first: the arguments, or the "%s"
        // occurrences left in str.
        while (true) {
            length = objArr.length;
            if (argIndex >= length) {
                break;
            }
            int placeholder = str.indexOf("%s", templateStart);
            if (placeholder == -1) {
                break;
            }
            sb.append(str, templateStart, placeholder);
            sb.append(objArr[argIndex]);
            // The next search starts after the two-character placeholder. Only str is scanned, so
            // a "%s" inside an argument's text stays literal.
            templateStart = placeholder + 2;
            argIndex++;
        }
        // Copies everything after the last used placeholder, including any "%s" left unfilled.
        sb.append(str, templateStart, str.length());
        // arguments without a placeholder are appended in brackets
        if (argIndex < length) {
            sb.append(" [");
            sb.append(objArr[argIndex]);
            for (int rest = argIndex + 1; rest < objArr.length; rest++) {
                sb.append(", ");
                sb.append(objArr[rest]);
            }
            sb.append(']');
        }
        return sb.toString();
    }
}
