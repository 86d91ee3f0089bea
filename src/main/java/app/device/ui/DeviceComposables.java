/*
 * Compose UI for a sheet that lists devices, and for the card drawn for each device.
 * deviceSheetContainer places showDeviceSheet inside SheetComposables.topSheet through a
 * DeviceSheetContent lambda. showDeviceSheet lays out a header with a title and a close icon, then
 * a scrolling list whose items come from DeviceListContent, then an add button. deviceCard draws
 * one device row, and showDeviceItem forwards to it. Every function follows the same runtime
 * protocol: open a restart group, emit nodes in matching start and end pairs, then give the
 * returned scope a block that reruns the function with the same arguments.
 */
package app.device.ui;

import app.text.DispatchLambda;

import androidx.compose.foundation.layout.FillElement;

import cn.taltenex.mercury.connectivity.device.data.Device;

import collections.CollectionUtils2;

import app.misc.FieldModifiers;
import app.misc.LocalizedStrings;
import app.misc.SheetComposables;
import app.misc.StringResources;
import app.misc.TextSizes;

import design.ColorPalette;
import app.ui3.ComposeButtonsKt;
import design.ScreenDefaults;

import app.connection2.MainActivityDispatcher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import geometry.Shape;

import gradient.LinearGradientBrush;

import graphics.Brush;
import app.graphics.ColorFactory;
import app.graphics.ColorValue;
import graphics.GuidePageItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import F0.ComposableLambda;
import lambdas.ComposableLambdaFactory;

import app.ui.glasses.Alignment;
import app.ui.glasses.BoxLayout;
import app.ui.glasses.ButtonBar;
import app.ui.glasses.ButtonScope;
import layout.LayoutPolicy;
import app.ui.glasses.MeasurePolicy;
import layout.PaddingValues;
import layout.RowLayouts;

import lists.ScrollComposables;

import material.ButtonColors;
import material.ButtonDefaults;
import material.TextComposables;

import measure.IconColors;
import measure.IconTint;
import measure.LayoutMeasure;

import node.ComposeNodeCompanion;
import node.ComposeNodeFactories;
import node.LayoutNodeFactory;
import node.NodeUpdater;

import painter.Painter;

import x0.ComposeUtils;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import x0.ComposerEmpty;
import x0.ComposerImpl;
import x0.CompositionLocalMap;
import runtime.RecomposeScope;

import scrolling.Remember;
import scrolling.ScrollState;

import shape.ShapeStyle;
import shape.Shapes;

import semantics.BrushStyle;

import text.TextStyle;

import ui.AlignmentPresets;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierMaterializer;
import ui.VerticalAlignment;

import util.StringUtils;

import app.misc2.IconButtonComposable;
import cn.taltenex.mercury.R;
import widgets.ShapeModifiers;

/**
 * Holds only static composables; nothing is kept between calls except what the composer remembers
 * in its slots.
 */
public abstract class DeviceComposables {
    /**
     * Draws a single mipmap image as the indicator that deviceCard shows when a card is
     * highlighted.
     */
    public static final void activeIndicator(Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(538471531);
        int dirty = changed | 6;
        // Because changed | 6 always sets bits 1 and 2, only bits 0 and 3 of changed decide the
        // test. With changed 0, dirty is 6 and 6 & 0xb is 2, so the group is skipped when the
        // composer is skipping. With changed 1, 7 & 0xb is 3, so the image is drawn.
        if ((dirty & 0xb) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            modifier = ModifierCompanion.INSTANCE;
            // dirty << 6 & 0x380 moves the slot-0 flags from bits 1 to 3 into bits 7 to 9, which
            // is slot 2, the modifier argument of image.
            IconButtonComposable.image(StringResources.painter(R.mipmap.device_composables_image_2, composerImpl, 0), null, modifier, null, null, 0.0F, null, composerImpl, dirty << 6 & 0x380 | 0x38, 120);
        }
        // endRestartGroup returns null when nothing in the group needs a restart. Otherwise the
        // runtime calls the block to recompose only this group.
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The trailing 0 here, against 1 in inactiveIndicator, is the only difference between
            // the two functions' restart blocks.
            scope.block = new SwitchingContentLambda(modifier, changed, 0);
        }
    }

    /**
     * Draws the indicator for a card that is not highlighted. It is a box whose modifier wraps
     * ShapeModifiers.border, with width 0.5 and Shapes.defaultShape, and then applies a second
     * packed color with that same shape.
     */
    public static final void inactiveIndicator(Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-727643207);
        // This is the same skip rule as activeIndicator, with changed | 6 folded straight into the
        // test.
        if (((changed | 6) & 0xb) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            modifier = ModifierCompanion.INSTANCE;
            Modifier sized = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.j(modifier, 17), 5);
            // The 0.5 value is passed both to the border and to the helper applied right after it.
            float borderWidth = (float) 0.5;
            long borderColor = ColorFactory.color(4278650631L);
            ShapeStyle shape = Shapes.defaultShape;
            ButtonBar.box(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.b_2.i(ShapeModifiers.border(sized, borderWidth, borderColor, shape),
                    borderWidth), ColorFactory.color(4280098077L), shape), composerImpl, 0);
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new SwitchingContentLambda(modifier, changed, 1);
        }
    }

    /**
     * Emits one row with three children in order. First comes the indicator, active when
     * highlighted and inactive otherwise. Next is a column with the title and sn texts. Last is a
     * weighted box that holds optional images chosen by type and cu, followed by the device image
     * from imageRes. highlighted also picks the background brush and the text alpha values. sn, cu
     * and type must be non-null, while title is passed to text without a check.
     */
    public static final void deviceCard(Modifier modifier, String title, String sn, String cu, Device.Type type, boolean highlighted, int imageRes, Composer composer,
            int changed) {
        Intrinsics.checkNotNullParameter(sn, "sn");
        Intrinsics.checkNotNullParameter(cu, "cu");
        Intrinsics.checkNotNullParameter(type, "type");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2019305550);
        Modifier height = androidx.compose.foundation.layout.c_2.b(modifier.then(androidx.compose.foundation.layout.c_2.a), 80);
        Brush brush;
        // A highlighted card gets a two-stop linear gradient. Otherwise it gets a solid brush of
        // exactly the gradient's start color, so both states share the same base.
        if (highlighted) {
            ColorValue[] colors = new ColorValue[2];
            long startColor = ColorFactory.color(4278387459L);
            colors[0] = new ColorValue(startColor);
            long endColor = ColorFactory.color(4281087308L);
            colors[1] = new ColorValue(endColor);
            brush = LinearGradientBrush.linear(CollectionUtils2.asList(colors), 0.0F, 0.0F, 14);
        } else {
            brush = new GuidePageItem(ColorFactory.color(4278387459L));
        }
        // The value 16 shapes the rounded background and is reused as an argument in later
        // modifier helpers. Changing it therefore moves several values at once.
        float cornerRadius = 16;
        Modifier padded = androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.a_2.a(height, brush, Shapes.of(cornerRadius), 4),
                cornerRadius, 0.0F, 0.0F, 0.0F, 14);
        VerticalAlignment k = AlignmentPresets.rowAlignment;
        MeasurePolicy rowPolicy = BoxLayout.rowPolicy(Alignment.rowArrangement, k, composerImpl, 48);
        int keyHash = composerImpl.compoundKeyHash;
        CompositionLocalMap currentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
        Modifier materialize = ModifierMaterializer.materialize(padded, composerImpl);
        ComposeNodeCompanion.Instance.getClass();
        LayoutNodeFactory layoutNodeFactory = ComposeNodeFactories.create;
        // Node protocol, repeated for each layout below: start a reusable node, then create it on
        // first composition or reuse the existing one. Next, push the measure policy, the
        // composition locals, the key hash and the materialized modifier. The matching end(true)
        // must close the node after its children.
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(layoutNodeFactory);
        } else {
            composerImpl.useNode();
        }
        NodeUpdater nodeUpdater = ComposeNodeFactories.setMeasurePolicy;
        ComposeUtils.set(rowPolicy, nodeUpdater, composerImpl);
        NodeUpdater nodeUpdater2 = ComposeNodeFactories.setLocals;
        ComposeUtils.set(currentCompositionLocalMap, nodeUpdater2, composerImpl);
        NodeUpdater nodeUpdater3 = ComposeNodeFactories.setKeyHash;
        // The key hash is written only on insertion or when the remembered value differs from it,
        // which avoids an update on every recomposition.
        if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
            StringUtils.reconcile(keyHash, composerImpl, keyHash, nodeUpdater3);
        }
        NodeUpdater nodeUpdater4 = ComposeNodeFactories.setModifier;
        ComposeUtils.set(materialize, nodeUpdater4, composerImpl);
        // Each branch sits in its own replace group with a distinct key. Switching highlighted
        // therefore replaces the indicator instead of reusing the other indicator's slots.
        if (highlighted) {
            composerImpl.startReplaceGroup(-1754083148);
            activeIndicator(null, composerImpl, 0);
            composerImpl.end(false);
        } else {
            composerImpl.startReplaceGroup(-1754083104);
            inactiveIndicator(null, composerImpl, 0);
            composerImpl.end(false);
        }
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        // The column starts from the empty companion modifier, not the caller's, so the caller's
        // modifier affects only the outer row.
        Modifier wrapContentHeight = androidx.compose.foundation.layout.c_2.s(androidx.compose.foundation.layout.b_2.m(modifierCompanion, 12, 0.0F, 0.0F,
                0.0F, 14));
        LayoutPolicy columnPolicy = RowLayouts.columnPolicy(Alignment.columnArrangement, AlignmentPresets.columnAlignment, composerImpl, 0);
        int keyHash2 = composerImpl.compoundKeyHash;
        CompositionLocalMap currentCompositionLocalMap2 = composerImpl.currentCompositionLocalMap();
        Modifier materialize2 = ModifierMaterializer.materialize(wrapContentHeight, composerImpl);
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(layoutNodeFactory);
        } else {
            composerImpl.useNode();
        }
        ComposeUtils.set(columnPolicy, nodeUpdater, composerImpl);
        ComposeUtils.set(currentCompositionLocalMap2, nodeUpdater2, composerImpl);
        if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash2)) {
            StringUtils.reconcile(keyHash2, composerImpl, keyHash2, nodeUpdater3);
        }
        ComposeUtils.set(materialize2, nodeUpdater4, composerImpl);
        TextStyle titleStyle = ColorPalette.medium;
        long titleSize = TextSizes.sp(16);
        // The title's flags are parameter 1 of deviceCard, held in bits 4 to 6. changed >> 3 & 0xe
        // moves them into slot 0 of text; for example, changed 0x10 gives 0x2. The title is full
        // white when highlighted and white at 0.6 alpha otherwise.
        TextComposables.text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                TextStyle.merge(titleStyle, highlighted ? ColorValue.WHITE : ColorValue.withAlpha(ColorValue.WHITE, 0.6F), titleSize, null, null, 0L, 0, 0L, null, null, 16777212),
                composerImpl, changed >> 3 & 0xe, 3120, 55294);
        Modifier snModifier = androidx.compose.foundation.layout.b_2.m(modifierCompanion, 0.0F, 3, 0.0F, 0.0F, 13);
        TextStyle textStyle = ColorPalette.small;
        long snSize = TextSizes.sp(12);
        long snColor;
        float snAlpha;
        // The sn text stays white in both states and differs only in alpha: 0.9 when highlighted
        // and 0.4 otherwise, which is dimmer than the title's 0.6.
        if (highlighted) {
            snColor = ColorValue.WHITE;
            snAlpha = 0.9F;
        } else {
            snColor = ColorValue.WHITE;
            snAlpha = 0.4F;
        }
        // changed >> 6 & 0xe takes parameter 2, sn, from bits 7 to 9. 0x30 adds fixed flags for
        // its modifier argument.
        TextComposables.text(sn, snModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                TextStyle.merge(textStyle, ColorValue.withAlpha(snColor, snAlpha), snSize, null, null, 0L, 0, 0L, null, null, 16777212), composerImpl,
                changed >> 6 & 0xe | 0x30, 3072, 57340);
        // Closes the column node. The outer row is still open and receives the box next.
        composerImpl.end(true);
        // The box is built from ButtonScope.weight combined with the shared FillElement. The box's
        // end argument reuses cornerRadius.
        Modifier weighted = ButtonScope.weight(modifierCompanion);
        // This same FillElement instance later serves directly as the modifier of the Mars image.
        FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
        Modifier boxModifier = androidx.compose.foundation.layout.b_2.m(weighted.then(fillElement), 0.0F, 0.0F, cornerRadius, 0.0F, 11);
        LayoutMeasure boxPolicy = ButtonBar.measure(AlignmentPresets.boxAlignment, false);
        int keyHash3 = composerImpl.compoundKeyHash;
        CompositionLocalMap currentCompositionLocalMap3 = composerImpl.currentCompositionLocalMap();
        Modifier materialize3 = ModifierMaterializer.materialize(boxModifier, composerImpl);
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(layoutNodeFactory);
        } else {
            composerImpl.useNode();
        }
        ComposeUtils.set(boxPolicy, nodeUpdater, composerImpl);
        ComposeUtils.set(currentCompositionLocalMap3, nodeUpdater2, composerImpl);
        if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash3)) {
            StringUtils.reconcile(keyHash3, composerImpl, keyHash3, nodeUpdater3);
        }
        ComposeUtils.set(materialize3, nodeUpdater4, composerImpl);
        androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
        // The replace group is opened even when nothing is drawn, so the slot layout stays the
        // same whether or not the image appears.
        composerImpl.startReplaceGroup(-1099833952);
        // The match is exact: type must equal the Mars instance, and cu must equal that literal
        // string; any other cu draws nothing extra.
        boolean equals = type.equals(Device.Type.Mars.INSTANCE);
        IconTint fillScale = IconColors.fillScale;
        if (equals && cu.equals("XRGF50-2D4FCN4")) {
            IconButtonComposable.image(StringResources.painter(R.mipmap.device_composables_image_3, composerImpl, 0), null, fillElement, null, fillScale, 0.0F, null, composerImpl, 25016, 104);
        }
        composerImpl.end(false);
        composerImpl.startReplaceGroup(-1099833507);
        // X3 and X3Pro share one extra image, shown only for that exact cu value. Its modifier
        // again reuses cornerRadius.
        if ((type.equals(Device.Type.X3.INSTANCE) || type.equals(Device.Type.X3Pro.INSTANCE))
                && cu.equals("ARGF20-2B4FCN5")) {
            IconButtonComposable.image(StringResources.painter(R.mipmap.device_composables_image_4, composerImpl, 0), null,
                    androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.layout.c_2.b, cornerRadius, 0.0F, 0.0F,
                    0.0F, 14), null, fillScale, 0.0F, null, composerImpl, 25016, 104);
        }
        composerImpl.end(false);
        // The device image is always emitted, and it comes after any optional images. changed >>
        // 18 & 0xe forwards the flags of parameter 6, imageRes, which sit in bits 19 to 21.
        IconButtonComposable.image(StringResources.painter(imageRes, composerImpl, changed >> 18 & 0xe), null,
                boxScope.a(androidx.compose.foundation.layout.c_2.n(modifierCompanion, 88), AlignmentPresets.imageAlignment),
                null, IconColors.fitScale, 0.0F, null, composerImpl, 24632, 104);
        // The two ends close the box and then the row, in the reverse of the order they were
        // opened.
        composerImpl.end(true);
        composerImpl.end(true);
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The block captures all eight inputs plus changed, so a restart reruns the card with
            // identical arguments.
            scope.block = new DeviceInfoLambda(modifier, title, sn, cu, type, highlighted, imageRes, changed);
        }
    }

    /** deviceCard under the name the device list rows (DeviceItemContent kind 0) call it by. */
    public static final void showDeviceItem(J0.o modifier, String title, String sn, String cu, Device.Type type, boolean highlighted, int imageRes,
            Object composer, int changed) {
        // Only casts and forwards. The modifier must be a Modifier and the composer a Composer, or
        // the casts throw ClassCastException.
        deviceCard((Modifier) modifier, title, sn, cu, type, highlighted, imageRes, (Composer) composer, changed);
    }

    /**
     * Wraps the device sheet in SheetComposables.topSheet. The content is a DeviceSheetContent
     * with variant 0 that stores list, device, brushStyle and both dispatchers, and it later calls
     * showDeviceSheet. The first dispatcher is also handed to topSheet itself.
     */
    public static final void deviceSheetContainer(Modifier modifier, ArrayList list, Device device, BrushStyle brushStyle, MainActivityDispatcher mainActivityDispatcher,
            MainActivityDispatcher mainActivityDispatcher2, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-120981242);
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        // The first dispatcher is parameter 4, held in bits 13 to 15. changed >> 9 & 0x70 moves
        // those flags into slot 1 of topSheet; for example, 0x2000 becomes 0x10. 0x180 supplies
        // fixed flags for the content lambda.
        SheetComposables.topSheet(modifierCompanion, mainActivityDispatcher, ComposableLambdaFactory.composableLambda(1983038605,
                new DeviceSheetContent(list, device, brushStyle, mainActivityDispatcher, mainActivityDispatcher2, 0), composerImpl), composerImpl,
                changed & 0xe | 0x180 | changed >> 9 & 0x70);
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block is DeviceListSection with variant 1, while showDeviceSheet
            // registers the same fields with variant 0.
            scope.block = new DeviceListSection(modifierCompanion, list, device, brushStyle, mainActivityDispatcher, mainActivityDispatcher2, changed, 1);
        }
    }

    /**
     * Lays out a column that holds a header row, a scrolling device list and an add button. The
     * same packed color is applied both to the outer chain and again to the column's own modifier.
     */
    public static final void showDeviceSheet(Modifier modifier, ArrayList list, Device device, BrushStyle brushStyle, MainActivityDispatcher mainActivityDispatcher,
            MainActivityDispatcher mainActivityDispatcher2, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1911785181);
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        Modifier screen = FieldModifiers.modify(modifierCompanion, ScreenDefaults.DEFAULT);
        long backgroundColor = ColorFactory.color(4280098077L);
        Shape rectangle = ColorFactory.shape;
        Modifier background = androidx.compose.foundation.a_2.b(screen, backgroundColor, rectangle);
        // The value 44 appears both in the outer modifier chain and as the argument for the header
        // row, so the two change together.
        float headerHeight = 44;
        Modifier padded = androidx.compose.foundation.layout.b_2.m(background, 0.0F, headerHeight, 0.0F, 32, 5);
        float horizontalPadding = 16;
        Modifier columnModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.b_2.k(padded, horizontalPadding, 0.0F, 2),
                ColorFactory.color(4280098077L), rectangle);
        LayoutPolicy columnPolicy = RowLayouts.columnPolicy(Alignment.columnArrangement, AlignmentPresets.columnAlignment, composerImpl, 0);
        int keyHash = composerImpl.compoundKeyHash;
        CompositionLocalMap currentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
        Modifier materialize = ModifierMaterializer.materialize(columnModifier, composerImpl);
        ComposeNodeCompanion.Instance.getClass();
        LayoutNodeFactory layoutNodeFactory = ComposeNodeFactories.create;
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(layoutNodeFactory);
        } else {
            composerImpl.useNode();
        }
        NodeUpdater nodeUpdater = ComposeNodeFactories.setMeasurePolicy;
        ComposeUtils.set(columnPolicy, nodeUpdater, composerImpl);
        NodeUpdater nodeUpdater2 = ComposeNodeFactories.setLocals;
        ComposeUtils.set(currentCompositionLocalMap, nodeUpdater2, composerImpl);
        NodeUpdater nodeUpdater3 = ComposeNodeFactories.setKeyHash;
        if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
            StringUtils.reconcile(keyHash, composerImpl, keyHash, nodeUpdater3);
        }
        NodeUpdater nodeUpdater4 = ComposeNodeFactories.setModifier;
        ComposeUtils.set(materialize, nodeUpdater4, composerImpl);
        Modifier headerModifier = androidx.compose.foundation.layout.c_2.b(modifierCompanion, headerHeight).then(androidx.compose.foundation.layout.c_2.a);
        VerticalAlignment k = AlignmentPresets.rowAlignment;
        // The 54 passed here, against the 48 in deviceCard, is the only difference in how the two
        // rows request their policy.
        MeasurePolicy rowPolicy = BoxLayout.rowPolicy(Alignment.headerArrangement, k, composerImpl, 54);
        int keyHash2 = composerImpl.compoundKeyHash;
        CompositionLocalMap currentCompositionLocalMap2 = composerImpl.currentCompositionLocalMap();
        Modifier materialize2 = ModifierMaterializer.materialize(headerModifier, composerImpl);
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(layoutNodeFactory);
        } else {
            composerImpl.useNode();
        }
        ComposeUtils.set(rowPolicy, nodeUpdater, composerImpl);
        ComposeUtils.set(currentCompositionLocalMap2, nodeUpdater2, composerImpl);
        if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash2)) {
            StringUtils.reconcile(keyHash2, composerImpl, keyHash2, nodeUpdater3);
        }
        ComposeUtils.set(materialize2, nodeUpdater4, composerImpl);
        // The title text comes from a string resource and is drawn in white at size 28 over the
        // large palette style.
        String title = LocalizedStrings.string(composerImpl, R.string.device_list_title);
        Modifier titleModifier = androidx.compose.foundation.layout.c_2.p(modifierCompanion, 0.0F, 152, 1);
        TextStyle textStyle = ColorPalette.large;
        long titleSize = TextSizes.sp(28);
        TextComposables.text(title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                TextStyle.merge(textStyle, ColorValue.WHITE, titleSize, null, null, 0L, 0, 0L, null, null, 16777212), composerImpl, 48, 0, 65532);
        Painter icon = StringResources.painter(R.mipmap.device_composables_image, composerImpl, 0);
        composerImpl.startReplaceGroup(-1545710596);
        // The close action is rebuilt only when the dispatcher changed
        int invalid = (0xe000 & changed ^ 0x6000) > 16384 && composerImpl.changedInstance(mainActivityDispatcher) || (changed & 0x6000) == 16384 ? 1 : 0;
        // DeviceSheetContent passes changed 64, where the 0xe000 bits are clear. The left side
        // then gives 0 ^ 0x6000 = 24576, which exceeds 16384, so the result rests only on
        // changedInstance.
        Object onClose = composerImpl.rememberedValue();
        ComposerEmpty empty = ComposerCompanion.Empty;
        // A new DispatchLambda, built with 10, is created and stored on first composition, when
        // the slot still holds the Empty marker, or when the dispatcher changed. Otherwise the
        // remembered instance is reused, so the icon keeps the same handler object.
        if (invalid != 0 || onClose == empty) {
            onClose = new DispatchLambda(mainActivityDispatcher, 10);
            composerImpl.updateRememberedValue(onClose);
        }
        Function0 function0 = (Function0) onClose;
        composerImpl.end(false);
        // The remembered function0 is passed into the close icon's modifier chain instead of being
        // built inline on each recomposition.
        IconButtonComposable.image(icon, null,
                androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.a_2.f(modifierCompanion,
                false, null, function0, 7), 38), 1), null, null, 0.0F, null, composerImpl, 56, 120);
        // Closes the header row before the list is added to the outer column.
        composerImpl.end(true);
        // The list state is remembered across recompositions and shared by the list and the drawer
        // lambda below.
        ScrollState listState = Remember.rememberListState(composerImpl);
        float listTopPadding = 24;
        Modifier listModifier = androidx.compose.ui.graphics.a_2.b(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.q(androidx.compose.foundation.layout.b_2.m(modifierCompanion,
                0.0F, listTopPadding, 0.0F, 0.0F, 13), null, 3), 0.0F, 300, 1), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, false, 1, 65535);
        composerImpl.startReplaceGroup(846735198);
        boolean stateChanged = composerImpl.changed(listState);
        Object rememberedValue = composerImpl.rememberedValue();
        // The drawer is rebuilt whenever a different list state object arrives, so it always wraps
        // the state the list is actually using.
        if (stateChanged || rememberedValue == empty) {
            rememberedValue = new ScrollOverlayDrawer(listState, 0);
            composerImpl.updateRememberedValue(rememberedValue);
        }
        Function1 function1 = (Function1) rememberedValue;
        composerImpl.end(false);
        // DeviceListContent captures list, brushStyle and device, and is created anew on every
        // composition. The value 16 passed to Alignment.spacing is the same one given to the
        // column's modifier.
        ScrollComposables.list(androidx.compose.ui.draw.a_2.c(listModifier, function1), listState, null, false, Alignment.spacing(horizontalPadding), null, null, false,
                new DeviceListContent(list, brushStyle, device), composerImpl, 24576, 236);
        // The button's modifier reuses the list's top value of 24.
        Modifier buttonModifier = androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.layout.b_2.m(modifierCompanion, 0.0F, listTopPadding, 0.0F,
                0.0F, 13), 8, 0.0F, 2);
        String buttonText = LocalizedStrings.string(composerImpl, R.string.device_add);
        PaddingValues contentPadding = ButtonDefaults.contentPadding;
        ButtonColors buttonColors = ButtonDefaults.buttonColors(ColorFactory.color(4278255600L), ColorValue.BLACK, 0L, 0L, composerImpl, 12);
        ComposableLambda iconTextButtonLambda = IconTextButtonHolder.iconTextButtonLambda;
        // mainActivityDispatcher2 is parameter 5, held in bits 16 to 18. changed >> 15 & 0xe moves
        // its flags into slot 0 of textButton; for example, 0x10000 gives 0x2.
        ComposeButtonsKt.textButton(mainActivityDispatcher2, buttonModifier, buttonText, false, false, buttonColors, composerImpl, changed >> 15 & 0xe | 0x180030);
        // Closes the outer column opened at the start.
        composerImpl.end(true);
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block is DeviceListSection with variant 0, built from the same fields as
            // deviceSheetContainer's variant 1.
            scope.block = new DeviceListSection(modifierCompanion, list, device, brushStyle, mainActivityDispatcher, mainActivityDispatcher2, changed, 0);
        }
    }
}
