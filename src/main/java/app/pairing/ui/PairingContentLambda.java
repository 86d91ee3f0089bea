/*
 * Composes the two pairing screen bodies inside a constraint layout scope, chosen by kind. Kind 0
 * shows the series title image with SetupLambda.gradientOverlay, a ButtonBar given two gradient
 * brushes, and the localized pairing title. Any other kind shows the PAG background from
 * SetupLambda.backgroundViewFactory, the series glasses image and the "searching" text. Both kinds
 * skip when the changed bits and the composer allow it. Otherwise they write Unit into
 * contentTracker, reset the scope, create fresh references and constrain each child, using
 * SetupLambda constants and remembered ConstraintLambda instances.
 */
package app.pairing.ui;

import cn.taltenex.mercury.connectivity.device.data.DeviceSeries;

import app.misc.LocalizedStrings;
import app.misc.StringResources;
import app.misc.TextSizes;
import app.misc2.IconButtonComposable;
import app.tasks.ConstrainedLayoutReference;
import app.tasks.ConstraintLayoutScope;
import app.ui.glasses.ButtonBar;
import app.ui.modifier.Modifier;
import app.ui.modifier.ModifierCompanion;
import app.ui3.ClickableHelper;
import app.gradient.LinearGradientBrush;
import app.graphics.Brush;
import app.graphics.ColorValue;
import app.pairing.TextStyle;
import app.text.TextComposable;
import app.util.CollectionUtils2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import x0.ComposerEmpty;
import x0.ComposerImpl;
import androidx.compose.runtime.MutableState;
import cn.taltenex.mercury.R;

public final class PairingContentLambda extends Lambda implements Function2 {
   public final int kind;
   /**
    * Receives Unit each time a body actually composes. Nothing is written when the group is
    * skipped.
    */
   public final MutableState contentTracker;
   public final ConstraintLayoutScope layoutScope;
   public final DeviceSeries series;

   public PairingContentLambda(MutableState contentTracker, ConstraintLayoutScope layoutScope, Function0 onHelpersChanged, DeviceSeries series, int kind) {
      super(2);
      this.kind = kind;
      this.contentTracker = contentTracker;
      this.layoutScope = layoutScope;
      this.series = series;
   }

   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.kind) {
      case 0: {
         Composer composer = (Composer)composerArg;
         // Only the low two bits are kept. Skipping also needs the composer to report isSkipping;
         // otherwise the body runs even when the bits equal 2.
         int changed = ((Number)changedArg).intValue() & 3;
         Unit unit = Unit.INSTANCE;
         // Nothing changed since the last composition: skip this group.
         if (changed == 2) {
            ComposerImpl impl = (ComposerImpl)composer;
            if (impl.isSkipping()) {
               impl.skipToGroupEnd();
               return unit;
            }
         }

         this.contentTracker.setValue(unit);
         ConstraintLayoutScope scope = this.layoutScope;
         // The scope is reset before createRefs on every pass. Two references follow: titleRef for
         // the image and textRef for the title text.
         scope.reset();
         ConstraintLayoutScope refs = scope.<ConstraintLayoutScope.ConstrainedLayoutReferences>createRefs().value;
         ConstrainedLayoutReference titleRef = refs.createRef();
         ConstrainedLayoutReference textRef = refs.createRef();
         ModifierCompanion companion = ModifierCompanion.INSTANCE;
         // The companion goes through b_2.m with 22 and 14, then c_2.k with 347 and 241. It is
         // then constrained as titleRef with SetupLambda.titleImageConstraints and combined with
         // SetupLambda.gradientOverlay by a_2.b.
         Modifier imageModifier = androidx.compose.ui.draw.a_2.b(ConstraintLayoutScope.constrainAs(androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.b_2.m(companion, 22, 0.0F, 0.0F, 0.0F, 14), 347, 241), titleRef, SetupLambda.titleImageConstraints), SetupLambda.gradientOverlay);
         DeviceSeries series = this.series;
         int imageId;
         // Mars picks image_4. MercuryLite and every other series pick image_5.
         if (series instanceof DeviceSeries.Mars) {
            imageId = R.mipmap.pairing_content_lambda_image_4;
         } else {
            boolean isLite = series instanceof DeviceSeries.MercuryLite;
            imageId = R.mipmap.pairing_content_lambda_image_5;
         }

         IconButtonComposable.show(StringResources.painterResource(imageId, composer, 0), null, imageModifier, null, null, 0.0F, null, composer, 56, 120);
         ColorValue[] overlayColors = new ColorValue[2];
         ColorValue[] backgroundColors = new ColorValue[2];
         // The transparent and white values are read once. The background list runs transparent to
         // white, and the overlay list reuses both values in the reverse order.
         long transparent = ColorValue.TRANSPARENT;
         backgroundColors[0] = new ColorValue(transparent);
         long white = ColorValue.WHITE;
         backgroundColors[1] = new ColorValue(white);
         // The vertical background brush gets 261.0F and 710.0F, and the horizontal overlay brush
         // below gets 160.0F and 350.0F.
         Brush backgroundBrush = LinearGradientBrush.verticalGradient(CollectionUtils2.listOf(backgroundColors), 261.0F, 710.0F, 0, 8);
         overlayColors[0] = new ColorValue(white);
         overlayColors[1] = new ColorValue(transparent);
         Brush overlayBrush = LinearGradientBrush.horizontalGradient(CollectionUtils2.listOf(overlayColors), 160.0F, 350.0F, 8);
         // Both brushes are applied in turn by nested a_2.a calls, background first, on c_2.a
         // before it is handed to ButtonBar.show.
         ButtonBar.show(androidx.compose.foundation.a_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.a, backgroundBrush, null, 6), overlayBrush, null, 6), composer, 6);
         String title = LocalizedStrings.stringResource(composer, R.string.pairing_title);
         // Copies the shared ClickableHelper.textStyle and overrides the color with white and the
         // size with TextSizes.sp(18).
         TextStyle textStyle = TextStyle.copy(ClickableHelper.textStyle, white, TextSizes.sp(18), null, null, 0L, 0, 0L, null, null, 16777212);
         ComposerImpl impl = (ComposerImpl)composer;
         // This replace group caches the text constraints. A new kind 1 ConstraintLambda is built
         // only when titleRef differs from the remembered one or nothing is remembered yet;
         // otherwise the cached instance is reused.
         impl.startReplaceGroup(-1594325636);
         boolean refChanged = impl.changed(titleRef);
         Object cached = impl.rememberedValue();
         if (refChanged || cached == ComposerEmpty.INSTANCE) {
            cached = new ConstraintLambda(titleRef, 1);
            impl.updateRememberedValue(cached);
         }

         Function1 textConstraints = (Function1)cached;
         // Closes the group opened by startReplaceGroup before the text is emitted, so group
         // starts and ends stay paired.
         impl.endGroup(false);
         // textRef is constrained by the cached kind 1 lambda, so the text's bottom, start and end
         // are tied to titleRef's edges.
         TextComposable.show(title, ConstraintLayoutScope.constrainAs(companion, textRef, textConstraints), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, impl, 0, 0, 65532);
         return unit;
      }
      default: {
         Composer composer = (Composer)composerArg;
         int changed = ((Number)changedArg).intValue() & 3;
         Unit unit = Unit.INSTANCE;
         // Nothing changed since the last composition: skip this group.
         if (changed == 2) {
            ComposerImpl impl = (ComposerImpl)composer;
            if (impl.isSkipping()) {
               impl.skipToGroupEnd();
               return unit;
            }
         }

         this.contentTracker.setValue(unit);
         ConstraintLayoutScope scope = this.layoutScope;
         // As in kind 0, the scope is reset first. Three references are then created: background,
         // glasses image and text.
         scope.reset();
         ConstraintLayoutScope refs = scope.<ConstraintLayoutScope.ConstrainedLayoutReferences>createRefs().value;
         ConstrainedLayoutReference backgroundRef = refs.createRef();
         ConstrainedLayoutReference glassesRef = refs.createRef();
         ConstrainedLayoutReference textRef = refs.createRef();
         ModifierCompanion companion = ModifierCompanion.INSTANCE;
         // The background is constrained to the parent edges by SetupLambda.backgroundConstraints
         // and then combined with c_2.c. a_2.b receives SetupLambda.backgroundViewFactory, which
         // builds the PAGView for the background asset.
         Modifier backgroundModifier = ConstraintLayoutScope.<Modifier>constrainAs(companion, backgroundRef, SetupLambda.backgroundConstraints).then(androidx.compose.foundation.layout.c_2.c);
         androidx.compose.ui.viewinterop.a_2.b(SetupLambda.backgroundViewFactory, backgroundModifier, null, composer, 6, 4);
         Modifier widthModifier = androidx.compose.foundation.layout.c_2.j(companion, 375);
         ComposerImpl impl = (ComposerImpl)composer;
         // A kind 2 ConstraintLambda is remembered per backgroundRef under its own group key. The
         // glasses image therefore takes top, bottom, start and end from the background rather
         // than from the parent.
         impl.startReplaceGroup(1496631299);
         boolean refChanged = impl.changed(backgroundRef);
         Object cached = impl.rememberedValue();
         if (refChanged || cached == ComposerEmpty.INSTANCE) {
            cached = new ConstraintLambda(backgroundRef, 2);
            impl.updateRememberedValue(cached);
         }

         Function1 glassesConstraints = (Function1)cached;
         impl.endGroup(false);
         Modifier glassesModifier = ConstraintLayoutScope.constrainAs(widthModifier, glassesRef, glassesConstraints);
         DeviceSeries series = this.series;
         // Mars picks pairing_content_lambda_image, MercuryLite picks image_3, and any other
         // series picks image_2.
         IconButtonComposable.show(StringResources.painterResource(series instanceof DeviceSeries.Mars ? R.mipmap.pairing_content_lambda_image : series instanceof DeviceSeries.MercuryLite ? R.mipmap.pairing_content_lambda_image_3 : R.mipmap.pairing_content_lambda_image_2, impl, 0), null, glassesModifier, null, null, 0.0F, null, impl, 56, 120);
         String title = LocalizedStrings.stringResource(impl, R.string.pairing_searching);
         TextStyle baseStyle = ClickableHelper.textStyle;
         long fontSize = TextSizes.sp(18);
         TextStyle textStyle = TextStyle.copy(baseStyle, ColorValue.WHITE, fontSize, null, null, 0L, 0, 0L, null, null, 16777212);
         // bottomTextConstraints is SetupLambda's default kind. It ties the text's bottom to the
         // parent with the same 20 and 4 that ConstraintLambda kind 0 uses.
         TextComposable.show(title, ConstraintLayoutScope.constrainAs(companion, textRef, SetupLambda.bottomTextConstraints), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, impl, 0, 0, 65532);
         return unit;
      }
      }
   }
}
