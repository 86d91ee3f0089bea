/*
 * Builds the content of one setup step inside a lazy item scope, chosen by the item's index.
 * invoke first decides from the change flags whether the whole item can be skipped. If not, it
 * emits two top-level layout nodes: one with the step image, the title and numbered instruction
 * rows, and one that fills its parent with a stack of icon and animation layers. Index 0 draws on
 * titles, images, readyPainter and readyState; every other index draws on titles, altImages,
 * guidePainter and guideState. The two MutableState fields are shared with remembered click and
 * update lambdas, so changing their values switches which layer is visible on the next
 * recomposition.
 */
package app.glasses.setup;

import app.graphics.ColorFactory;
import app.graphics.ColorValue;

import kotlin.Unit;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.b_2;
import androidx.compose.foundation.layout.c_2;

import app.ui.glasses.Alignment;
import layout.Arrangement;
import layout.BoxFactory;
import app.ui.glasses.BoxLayout;
import app.ui.glasses.ButtonBar;
import app.ui.glasses.MeasurePolicy;
import layout.SuccessState;

import java.util.List;

import common.AlphaModifiers;
import app.misc.FieldModifiers;
import app.misc.LocalizedStrings;
import app.misc.StateUtils;
import app.misc.StringResources;
import app.misc.TextSizes;

import app.ui3.ClickableHelper;

import widget.BackgroundFactory;
import widget.BackgroundModifiers;
import widget.ImageComposable;

import text.PairRequest;
import text.TextStyle;

import material.TextComposable;

import x0.CompositionKey;
import x0.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import x0.ComposerEmpty;
import x0.ComposerImpl;
import x0.ComposeUtils;
import androidx.compose.runtime.MutableState;
import cn.taltenex.mercury.R;

import node.ComposeNodeFactories;
import node.LayoutNodeFactory;
import node.NodeUpdater;

import measure.LayoutMeasure;

import ui.Alignments;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierMaterializers;
import ui.VerticalAlignment;

import painter.Painter;
import util.StringUtils;
import lazy.ItemScope;
import shapes.DpValues;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import wifi.ui.StateSupplierLambda;
import wifi.ui.StateUpdateLambda;

public final class SetupStepContent extends Lambda implements Function4 {

    /**
     * Step titles, read at the item index; every index passed to invoke must lie within this list.
     */
    public final List titles;
    /**
     * Read only for index 0, where elements 0 and 1 are cast to PairRequest and shown after the a.
     * and b. labels, so the list needs at least two elements then.
     */
    public final List images;
    /**
     * Read for every index other than 0; element 0 is cast to PairRequest and shown after the a.
     * label.
     */
    public final List altImages;
    /**
     * Icon for index 0, drawn at alpha 1 while StateUtils.isReady reports false for readyState and
     * at alpha 0 otherwise.
     */
    public final Painter readyPainter;
    /**
     * Boolean state for index 0: it is handed to the remembered click, factory and update lambdas,
     * and it is read directly to fade in the resource image and the embedded layer when true.
     */
    public final MutableState readyState;
    /**
     * Counterpart of readyPainter for indices other than 0, shown or hidden through
     * StateUtils.isGuide on guideState.
     */
    public final Painter guidePainter;
    /**
     * Boolean state for indices other than 0, used the same way readyState is used for index 0.
     */
    public final MutableState guideState;

    /**
     * Arity 4 matches the item scope, index, composer and flags arguments that invoke receives.
     */
    public SetupStepContent(List titles, List images, List altImages, Painter readyPainter, MutableState readyState, Painter guidePainter, MutableState guideState) {
        super(4);
        this.titles = titles;
        this.images = images;
        this.altImages = altImages;
        this.readyPainter = readyPainter;
        this.readyState = readyState;
        this.guidePainter = guidePainter;
        this.guideState = guideState;
    }

    /**
     * Emits the step for one index into the composer and returns Unit, including when the item is
     * skipped.
     */
    @Override
    public Object invoke(Object scopeObject, Object indexObject, Object composer, Object flagsObject) {
        int dirty;
        int stepIndex;
        // Arguments arrive boxed; an index or flags value that is not a Number would throw
        // ClassCastException here.
        ItemScope itemScope = (ItemScope)scopeObject;
        int index = ((Number)indexObject).intValue();
        Composer composer2 = (Composer)composer;
        int flags = ((Number)flagsObject).intValue();
        // When neither bit 2 nor bit 4 is set in flags, the caller gave no change information for
        // itemScope, so it is compared now: 4 marks a changed scope and 2 an unchanged one.
        if ((flags & 6) == 0) {
            dirty = flags | (((ComposerImpl) composer2).changed(itemScope) ? 4 : 2);
        } else {
            dirty = flags;
        }
        // Same check for index in bits 16 and 32: 32 if the composer sees a new index, 16
        // otherwise.
        if ((flags & 0x30) == 0) {
            dirty |= (((ComposerImpl) composer2).changed(index) ? 32 : 16);
        }
        // Skipping needs bits 2, 16 and 128 set and bit 1 clear. For example, flags 128 with an
        // unchanged scope and index gives dirty 128|2|16 = 146, and 146 & 0x93 = 146, so a
        // skipping composer keeps the earlier output. Flags 0 give dirty 18, which never matches,
        // so the body runs.
        if ((dirty & 0x93) == 146) {
            ComposerImpl impl = (ComposerImpl) composer2;
            if (impl.skipping()) {
                impl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // Throws IndexOutOfBoundsException for an index outside titles before any node is started,
        // so no group is left open.
        String stepTitle = (String)this.titles.get(index);
        ModifierCompanion companion = ModifierCompanion.Instance;
        // Measure policy for the first top-level node; its children are the image-and-title node
        // and the instruction rows emitted below.
        SuccessState outerPolicy = BoxFactory.measurePolicy(Alignment.Center, Alignments.BottomCenter, composer2, 0);
        // stepIndex holds the composer's compound key hash here, not the item index; it is
        // compared with the remembered value and written to the node below.
        stepIndex = ((ComposerImpl)composer2).compoundKeyHash;
        CompositionLocalMap map = ((ComposerImpl) composer2).currentCompositionLocalMap();
        Modifier materialize = ModifierMaterializers.materialize(companion, (ComposerImpl) composer2);
        LayoutNodeFactory layoutNodeFactory = ComposeNodeFactories.Constructor;
        ((ComposerImpl) composer2).startNode();
        if (((ComposerImpl) composer2).inserting) {
            ((ComposerImpl) composer2).createNode(layoutNodeFactory);
        } else {
            ((ComposerImpl)composer2).useNode();
        }
        // These node updaters are reused by every node block inside the first top-level node.
        NodeUpdater set = ComposeNodeFactories.SetMeasurePolicy;
        ComposeUtils.set(outerPolicy, set, (ComposerImpl) composer2);
        NodeUpdater setLocals = ComposeNodeFactories.SetLocals;
        ComposeUtils.set(map, setLocals, (ComposerImpl) composer2);
        NodeUpdater setKeyHash = ComposeNodeFactories.SetCompositeKeyHash;
        // The key hash is applied only on insertion or when the remembered value differs from it,
        // so an unchanged node is not written again.
        if (((ComposerImpl)composer2).inserting || !Intrinsics.areEqual(((ComposerImpl)composer2).rememberedValue(), Integer.valueOf(stepIndex))) {
            StringUtils.setCompositeKeyHash(stepIndex, (ComposerImpl) composer2, stepIndex, setKeyHash);
        }
        NodeUpdater setModifier = ComposeNodeFactories.SetModifier;
        ComposeUtils.set(materialize, setModifier, (ComposerImpl) composer2);
        Arrangement arrangement = Alignment.Top;
        HorizontalAlignment centerHorizontally = Alignments.CenterHorizontally;
        // Nested node built from Alignment.Top and CenterHorizontally; it holds the step image and
        // the title.
        MeasurePolicy measurePolicy = BoxLayout.measurePolicy(arrangement, centerHorizontally, (ComposerImpl) composer2, 0);
        int rowKeyHash = ((ComposerImpl)composer2).compoundKeyHash;
        CompositionLocalMap currentCompositionLocalMap = ((ComposerImpl)composer2).currentCompositionLocalMap();
        Modifier materialize2 = ModifierMaterializers.materialize(companion, (ComposerImpl) composer2);
        ((ComposerImpl)composer2).startNode();
        if (((ComposerImpl)composer2).inserting) {
            ((ComposerImpl) composer2).createNode(layoutNodeFactory);
        } else {
            ((ComposerImpl) composer2).useNode();
        }
        ComposeUtils.set(measurePolicy, set, (ComposerImpl) composer2);
        ComposeUtils.set(currentCompositionLocalMap, setLocals, (ComposerImpl) composer2);
        if (((ComposerImpl)composer2).inserting || !Intrinsics.areEqual(((ComposerImpl)composer2).rememberedValue(), Integer.valueOf(rowKeyHash))) {
            StringUtils.setCompositeKeyHash(rowKeyHash, (ComposerImpl) composer2, rowKeyHash, setKeyHash);
        }
        ComposeUtils.set(materialize2, setModifier, (ComposerImpl) composer2);
        // Index 0 shows setup_step_content_image and any other index shows
        // setup_step_content_image_2, so every step after the first shares one picture.
        ImageComposable.Image(StringResources.painterResource((index == 0) ? R.mipmap.setup_step_content_image : R.mipmap.setup_step_content_image_2, (ComposerImpl) composer2, 0), null, c_2.b(c_2.n(companion, 26), 18), null, null, 0.0f, null, (ComposerImpl)composer2, 440, 120);
        // The title for this index, drawn in the TITLE style at size 14 with a fixed colour.
        TextComposable.Text(stepTitle, c_2.b(b_2.m(companion, 8, 0.0f, 0.0f, 0.0f, 14), 20), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle.copy(ClickableHelper.TITLE, ColorFactory.of(0xE5FFFFFFL), TextSizes.textSize(14), null, null, 0L, 0, 0L, null, null, 16777212), (ComposerImpl) composer2, 48, 0, 65532);
        ((ComposerImpl) composer2).endGroup(true);
        // The image-and-title node has just been closed, so the rows below become further children
        // of the first top-level node; CenterVertically aligns each row's label.
        VerticalAlignment alignment = Alignments.CenterVertically;
        // Index 0 renders two labelled rows with a hint between them, and every other index
        // renders a single row from altImages. The branches open replaceable groups with different
        // keys, so their slots are kept apart.
        if (index == 0) {
            ((ComposerImpl) composer2).startReplaceableGroup(979387708);
            // Each row is its own node with its own key hash, built in the same order as the nodes
            // above.
            Modifier padding = b_2.m(companion, 0.0f, 8, 0.0f, 0.0f, 13);
            MeasurePolicy measurePolicy2 = BoxLayout.measurePolicy(arrangement, centerHorizontally, (ComposerImpl) composer2, 0);
            int firstRowKeyHash = ((ComposerImpl)composer2).compoundKeyHash;
            CompositionLocalMap map2 = ((ComposerImpl)composer2).currentCompositionLocalMap();
            Modifier materialize3 = ModifierMaterializers.materialize(padding, (ComposerImpl) composer2);
            ((ComposerImpl)composer2).startNode();
            if (((ComposerImpl)composer2).inserting) {
                ((ComposerImpl) composer2).createNode(layoutNodeFactory);
            } else {
                ((ComposerImpl) composer2).useNode();
            }
            ComposeUtils.set(measurePolicy2, set, (ComposerImpl) composer2);
            ComposeUtils.set(map2, setLocals, (ComposerImpl) composer2);
            if (((ComposerImpl)composer2).inserting || !Intrinsics.areEqual(((ComposerImpl)composer2).rememberedValue(), Integer.valueOf(firstRowKeyHash))) {
                StringUtils.setCompositeKeyHash(firstRowKeyHash, (ComposerImpl) composer2, firstRowKeyHash, setKeyHash);
            }
            ComposeUtils.set(materialize3, setModifier, (ComposerImpl) composer2);
            // Fixed label placed before the text of images element 0.
            TextComposable.Text("a.", c_2.q(c_2.n(b_2.m(companion, 9, 0.0f, 0.0f, 0.0f, 14), 15), alignment, 2), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle.copy(ClickableHelper.BODY, ColorFactory.of(0xFFD0D0D0L), TextSizes.textSize(14), null, null, 0L, 0, 0L, null, null, 16777212), (ComposerImpl) composer2, 54, 0, 65532);
            // images element 0 is cast to PairRequest; any other element type throws
            // ClassCastException here.
            TextComposable.Text((PairRequest) this.images.get(0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, TextStyle.copy(ClickableHelper.BODY, ColorFactory.of(0xE5FFFFFFL), TextSizes.textSize(14), null, null, 0L, 0, 0L, null, null, 16777212), (ComposerImpl) composer2, 0, 0, 131070);
            ((ComposerImpl) composer2).endGroup(true);
            // Localized hint from R.string.setup_step_hint, drawn at size 13 in a dimmer colour
            // between the a. and b. rows.
            TextComposable.Text(LocalizedStrings.stringResource((ComposerImpl) composer2, R.string.setup_step_hint), b_2.m(companion, 24, 2, 0.0f, 0.0f, 12), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle.copy(ClickableHelper.BODY, ColorFactory.of(0xFF767676L), TextSizes.textSize(13), null, null, 0L, 0, 0L, null, null, 16777212), (ComposerImpl) composer2, 0, 0, 65532);
            // The second row mirrors the first, with the b. label and images element 1.
            Modifier padding2 = b_2.m(companion, 0.0f, 8, 0.0f, 0.0f, 13);
            MeasurePolicy measurePolicy3 = BoxLayout.measurePolicy(arrangement, centerHorizontally, (ComposerImpl) composer2, 0);
            int secondRowKeyHash = ((ComposerImpl)composer2).compoundKeyHash;
            CompositionLocalMap map3 = ((ComposerImpl)composer2).currentCompositionLocalMap();
            Modifier materialize4 = ModifierMaterializers.materialize(padding2, (ComposerImpl) composer2);
            ((ComposerImpl)composer2).startNode();
            if (((ComposerImpl)composer2).inserting) {
                ((ComposerImpl) composer2).createNode(layoutNodeFactory);
            } else {
                ((ComposerImpl) composer2).useNode();
            }
            ComposeUtils.set(measurePolicy3, set, (ComposerImpl) composer2);
            ComposeUtils.set(map3, setLocals, (ComposerImpl) composer2);
            if (((ComposerImpl)composer2).inserting || !Intrinsics.areEqual(((ComposerImpl)composer2).rememberedValue(), Integer.valueOf(secondRowKeyHash))) {
                StringUtils.setCompositeKeyHash(secondRowKeyHash, (ComposerImpl) composer2, secondRowKeyHash, setKeyHash);
            }
            ComposeUtils.set(materialize4, setModifier, (ComposerImpl) composer2);
            TextComposable.Text("b.", c_2.q(c_2.n(b_2.m(companion, 9, 0.0f, 0.0f, 0.0f, 14), 15), alignment, 2), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle.copy(ClickableHelper.BODY, ColorFactory.of(0xFFD0D0D0L), TextSizes.textSize(14), null, null, 0L, 0, 0L, null, null, 16777212), (ComposerImpl) composer2, 54, 0, 65532);
            TextComposable.Text((PairRequest) this.images.get(1), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, TextStyle.copy(ClickableHelper.BODY, ColorFactory.of(0xE5FFFFFFL), TextSizes.textSize(14), null, null, 0L, 0, 0L, null, null, 16777212), (ComposerImpl) composer2, 0, 0, 131070);
            ((ComposerImpl) composer2).endGroup(true);
            ((ComposerImpl)composer2).endGroup(false);
        } else {
            ((ComposerImpl) composer2).startReplaceableGroup(979389990);
            // Indices other than 0 get a single a. row whose text comes from altImages element 0.
            Modifier padding3 = b_2.m(companion, 0.0f, 8, 0.0f, 0.0f, 13);
            MeasurePolicy measurePolicy4 = BoxLayout.measurePolicy(arrangement, centerHorizontally, (ComposerImpl) composer2, 0);
            int altRowKeyHash = ((ComposerImpl)composer2).compoundKeyHash;
            CompositionLocalMap map4 = ((ComposerImpl)composer2).currentCompositionLocalMap();
            Modifier materialize5 = ModifierMaterializers.materialize(padding3, (ComposerImpl) composer2);
            ((ComposerImpl)composer2).startNode();
            if (((ComposerImpl)composer2).inserting) {
                ((ComposerImpl) composer2).createNode(layoutNodeFactory);
            } else {
                ((ComposerImpl) composer2).useNode();
            }
            ComposeUtils.set(measurePolicy4, set, (ComposerImpl) composer2);
            ComposeUtils.set(map4, setLocals, (ComposerImpl) composer2);
            if (((ComposerImpl)composer2).inserting || !Intrinsics.areEqual(((ComposerImpl)composer2).rememberedValue(), Integer.valueOf(altRowKeyHash))) {
                StringUtils.setCompositeKeyHash(altRowKeyHash, (ComposerImpl) composer2, altRowKeyHash, setKeyHash);
            }
            ComposeUtils.set(materialize5, setModifier, (ComposerImpl) composer2);
            TextComposable.Text("a.", c_2.q(c_2.n(b_2.m(companion, 9, 0.0f, 0.0f, 0.0f, 14), 15), alignment, 2), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle.copy(ClickableHelper.BODY, ColorFactory.of(0xFFD0D0D0L), TextSizes.textSize(14), null, null, 0L, 0, 0L, null, null, 16777212), (ComposerImpl) composer2, 54, 0, 65532);
            TextComposable.Text((PairRequest) this.altImages.get(0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, TextStyle.copy(ClickableHelper.BODY, 0L, TextSizes.textSize(14), null, null, 0L, 0, 0L, null, null, 16777213), (ComposerImpl) composer2, 0, 0, 131070);
            ((ComposerImpl) composer2).endGroup(true);
            ((ComposerImpl)composer2).endGroup(false);
        }
        ((ComposerImpl) composer2).endGroup(true);
        // The first top-level node is closed at this point; this second node fills its parent
        // through c_2.c and places its content with ButtonBar.measure and Alignments.Center.
        FillElement fill = c_2.c;
        LayoutMeasure measure = ButtonBar.measure(Alignments.Center, false);
        int boxKeyHash = ((ComposerImpl)composer2).compoundKeyHash;
        CompositionLocalMap map5 = ((ComposerImpl)composer2).currentCompositionLocalMap();
        Modifier materialize6 = ModifierMaterializers.materialize(fill, (ComposerImpl) composer2);
        ((ComposerImpl)composer2).startNode();
        // The second top-level node fetches the same factory and updaters again under new names.
        LayoutNodeFactory layoutNodeFactory2 = ComposeNodeFactories.Constructor;
        if (((ComposerImpl)composer2).inserting) {
            ((ComposerImpl) composer2).createNode(layoutNodeFactory2);
        } else {
            ((ComposerImpl) composer2).useNode();
        }
        NodeUpdater set2 = ComposeNodeFactories.SetMeasurePolicy;
        ComposeUtils.set(measure, set2, (ComposerImpl) composer2);
        NodeUpdater setLocals2 = ComposeNodeFactories.SetLocals;
        ComposeUtils.set(map5, setLocals2, (ComposerImpl) composer2);
        NodeUpdater setKeyHash2 = ComposeNodeFactories.SetCompositeKeyHash;
        if (((ComposerImpl)composer2).inserting || !Intrinsics.areEqual(((ComposerImpl)composer2).rememberedValue(), Integer.valueOf(boxKeyHash))) {
            StringUtils.setCompositeKeyHash(boxKeyHash, (ComposerImpl) composer2, boxKeyHash, setKeyHash2);
        }
        NodeUpdater setModifier2 = ComposeNodeFactories.SetModifier;
        ComposeUtils.set(materialize6, setModifier2, (ComposerImpl) composer2);
        // The composer returns this sentinel for an empty slot; the remembered lambdas below are
        // created only when they see it.
        CompositionKey empty = ComposerEmpty.Empty;
        androidx.compose.ui.Alignment topStart = Alignments.TopStart;
        // Source of the b() modifier that each 20 dp layer below starts from.
        androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
        // Index 0 stacks its layers over readyState and every other index over guideState; apart
        // from that, the two branches are built the same way.
        if (index == 0) {
            ((ComposerImpl) composer2).startReplaceableGroup(979391101);
            // Inner box sized by c_2.k with 327 and 164 and aligned with TopStart; the three
            // layers below are its children, emitted in order.
            Modifier size = c_2.k(b_2.m(companion, 0.0f, 8, 0.0f, 0.0f, 13), 327, 164);
            LayoutMeasure measure2 = ButtonBar.measure(topStart, false);
            int innerBoxKeyHash = ((ComposerImpl)composer2).compoundKeyHash;
            CompositionLocalMap map6 = ((ComposerImpl)composer2).currentCompositionLocalMap();
            Modifier materialize7 = ModifierMaterializers.materialize(size, (ComposerImpl) composer2);
            ((ComposerImpl)composer2).startNode();
            if (((ComposerImpl)composer2).inserting) {
                ((ComposerImpl) composer2).createNode(layoutNodeFactory2);
            } else {
                ((ComposerImpl) composer2).useNode();
            }
            ComposeUtils.set(measure2, set2, (ComposerImpl) composer2);
            ComposeUtils.set(map6, setLocals2, (ComposerImpl) composer2);
            if (((ComposerImpl)composer2).inserting || !Intrinsics.areEqual(((ComposerImpl)composer2).rememberedValue(), Integer.valueOf(innerBoxKeyHash))) {
                StringUtils.setCompositeKeyHash(innerBoxKeyHash, (ComposerImpl) composer2, innerBoxKeyHash, setKeyHash2);
            }
            ComposeUtils.set(materialize7, setModifier2, (ComposerImpl) composer2);
            Modifier size2 = FieldModifiers.size(boxScope.b(), DpValues.dp(20));
            ((ComposerImpl) composer2).startReplaceableGroup(-446290214);
            // The only condition is an empty slot, so the StateSupplierLambda is created once, and
            // later recompositions pass the same onReadyClick instance to the modifier.
            Object rememberedValue = ((ComposerImpl) composer2).rememberedValue();
            if (rememberedValue == empty) {
                rememberedValue = new StateSupplierLambda(this.readyState, 26);
                ((ComposerImpl) composer2).updateRememberedValue(rememberedValue);
            }
            Function0 onReadyClick = (Function0) rememberedValue;
            ((ComposerImpl) composer2).endGroup(false);
            // First layer: readyPainter with onReadyClick attached, alpha 1 while
            // StateUtils.isReady reports false and 0 otherwise.
            Modifier alpha = AlphaModifiers.alpha(androidx.compose.foundation.a_2.f(size2, false, null, onReadyClick, 7), !StateUtils.isReady(this.readyState) ? 1.0f : 0.0f);
            ImageComposable.Image(this.readyPainter, null, alpha, null, null, 0.0f, null, (ComposerImpl)composer2, 56, 120);
            Painter painterResource = StringResources.painterResource(R.mipmap.setup_step_content_painter_resource, (ComposerImpl) composer2, 0);
            Modifier size3 = FieldModifiers.size(boxScope.b(), DpValues.dp(20));
            // Second layer: the painter resource on a background, alpha 1 only while readyState
            // holds true.
            ImageComposable.Image(painterResource, null, AlphaModifiers.alpha(BackgroundModifiers.background(size3, BackgroundFactory.create(ColorValue.Value, 2)), ((Boolean)this.readyState.getValue()) ? 1.0f : 0.0f), null, null, 0.0f, null, (ComposerImpl)composer2, 56, 120);
            // Modifier for the third layer, faded by the same readyState value as the second.
            Modifier alpha2 = AlphaModifiers.alpha(BackgroundModifiers.background(FieldModifiers.size(boxScope.b(), DpValues.dp(20)), BackgroundFactory.create(ColorValue.Value, 2)), ((Boolean)this.readyState.getValue()) ? 1.0f : 0.0f);
            ((ComposerImpl) composer2).startReplaceableGroup(-446288846);
            // The constant asset path is passed to changed as the key, so apart from an empty slot
            // the factory is rebuilt only when the stored key differs from this path.
            boolean changed = ((ComposerImpl) composer2).changed("assets://pag/setup_ready_matching_bmp.pag");
            Object rememberedValue2 = ((ComposerImpl) composer2).rememberedValue();
            if (changed || rememberedValue2 == empty) {
                rememberedValue2 = new ReadyAnimationFactory(this.readyState);
                ((ComposerImpl) composer2).updateRememberedValue(rememberedValue2);
            }
            Function1 readyFactory = (Function1) rememberedValue2;
            ((ComposerImpl) composer2).endGroup(false);
            ((ComposerImpl) composer2).startReplaceableGroup(-446287682);
            // The update function is keyed the same way and built over readyState.
            boolean changed2 = ((ComposerImpl) composer2).changed("assets://pag/setup_ready_matching_bmp.pag");
            Object rememberedValue3 = ((ComposerImpl) composer2).rememberedValue();
            if (changed2 || rememberedValue3 == empty) {
                rememberedValue3 = new StateUpdateLambda(this.readyState, 24);
                ((ComposerImpl) composer2).updateRememberedValue(rememberedValue3);
            }
            Function1 readyUpdate = (Function1) rememberedValue3;
            ((ComposerImpl) composer2).endGroup(false);
            // Emits the third layer from readyFactory and readyUpdate with the alpha2 modifier.
            androidx.compose.ui.viewinterop.a_2.b(readyFactory, alpha2, readyUpdate, (ComposerImpl)composer2, 0, 0);
            ((ComposerImpl) composer2).endGroup(true);
            ((ComposerImpl)composer2).endGroup(false);
        } else {
            ((ComposerImpl) composer2).startReplaceableGroup(979395135);
            // Same box, layer order and fading as for index 0, with guidePainter, guideState and
            // StateUtils.isGuide in place of the ready members.
            Modifier size4 = c_2.k(b_2.m(companion, 0.0f, 8, 0.0f, 0.0f, 13), 327, 164);
            LayoutMeasure measure3 = ButtonBar.measure(topStart, false);
            int innerBoxKeyHash = ((ComposerImpl)composer2).compoundKeyHash;
            CompositionLocalMap map7 = ((ComposerImpl)composer2).currentCompositionLocalMap();
            Modifier materialize8 = ModifierMaterializers.materialize(size4, (ComposerImpl) composer2);
            ((ComposerImpl)composer2).startNode();
            if (((ComposerImpl)composer2).inserting) {
                ((ComposerImpl) composer2).createNode(layoutNodeFactory2);
            } else {
                ((ComposerImpl) composer2).useNode();
            }
            ComposeUtils.set(measure3, set2, (ComposerImpl) composer2);
            ComposeUtils.set(map7, setLocals2, (ComposerImpl) composer2);
            if (((ComposerImpl)composer2).inserting || !Intrinsics.areEqual(((ComposerImpl)composer2).rememberedValue(), Integer.valueOf(innerBoxKeyHash))) {
                StringUtils.setCompositeKeyHash(innerBoxKeyHash, (ComposerImpl) composer2, innerBoxKeyHash, setKeyHash2);
            }
            ComposeUtils.set(materialize8, setModifier2, (ComposerImpl) composer2);
            Modifier size5 = FieldModifiers.size(boxScope.b(), DpValues.dp(20));
            ((ComposerImpl) composer2).startReplaceableGroup(-446286180);
            Object rememberedValue4 = ((ComposerImpl) composer2).rememberedValue();
            if (rememberedValue4 == empty) {
                // Remembered like onReadyClick, but built over guideState with its own argument.
                rememberedValue4 = new StateSupplierLambda(this.guideState, 27);
                ((ComposerImpl) composer2).updateRememberedValue(rememberedValue4);
            }
            Function0 onGuideClick = (Function0) rememberedValue4;
            ((ComposerImpl) composer2).endGroup(false);
            Modifier alpha3 = AlphaModifiers.alpha(androidx.compose.foundation.a_2.f(size5, false, null, onGuideClick, 7), !StateUtils.isGuide(this.guideState) ? 1.0f : 0.0f);
            ImageComposable.Image(this.guidePainter, null, alpha3, null, null, 0.0f, null, (ComposerImpl)composer2, 56, 120);
            Painter painterResource2 = StringResources.painterResource(R.mipmap.setup_step_content_painter_resource, (ComposerImpl) composer2, 0);
            Modifier size6 = FieldModifiers.size(boxScope.b(), DpValues.dp(20));
            ImageComposable.Image(painterResource2, null, AlphaModifiers.alpha(BackgroundModifiers.background(size6, BackgroundFactory.create(ColorValue.Value, 2)), ((Boolean)this.guideState.getValue()) ? 1.0f : 0.0f), null, null, 0.0f, null, (ComposerImpl)composer2, 56, 120);
            Modifier alpha4 = AlphaModifiers.alpha(BackgroundModifiers.background(FieldModifiers.size(boxScope.b(), DpValues.dp(20)), BackgroundFactory.create(ColorValue.Value, 2)), ((Boolean)this.guideState.getValue()) ? 1.0f : 0.0f);
            ((ComposerImpl) composer2).startReplaceableGroup(-446284807);
            // Keyed on the guide asset path rather than the ready one, with the same rebuild rule.
            boolean changed3 = ((ComposerImpl) composer2).changed("assets://pag/setup_guide_matching_02.pag");
            Object rememberedValue5 = ((ComposerImpl) composer2).rememberedValue();
            if (changed3 || rememberedValue5 == empty) {
                rememberedValue5 = new GuideAnimationFactory(this.guideState);
                ((ComposerImpl) composer2).updateRememberedValue(rememberedValue5);
            }
            Function1 guideFactory = (Function1) rememberedValue5;
            ((ComposerImpl) composer2).endGroup(false);
            ((ComposerImpl) composer2).startReplaceableGroup(-446283641);
            boolean changed5 = ((ComposerImpl) composer2).changed("assets://pag/setup_guide_matching_02.pag");
            Object rememberedValue6 = ((ComposerImpl) composer2).rememberedValue();
            if (changed5 || rememberedValue6 == empty) {
                rememberedValue6 = new StateUpdateLambda(this.guideState, 25);
                ((ComposerImpl) composer2).updateRememberedValue(rememberedValue6);
            }
            Function1 guideUpdate = (Function1) rememberedValue6;
            ((ComposerImpl) composer2).endGroup(false);
            // Third layer for the guide variant, built from guideFactory and guideUpdate.
            androidx.compose.ui.viewinterop.a_2.b(guideFactory, alpha4, guideUpdate, (ComposerImpl)composer2, 0, 0);
            ((ComposerImpl) composer2).endGroup(true);
            ((ComposerImpl)composer2).endGroup(false);
        }
        ((ComposerImpl) composer2).endGroup(true);
        // Reached only after both top-level nodes and every inner group are closed. The early skip
        // return exits before any node is started, so group nesting stays balanced on both paths.
        return Unit.INSTANCE;
    }
}
