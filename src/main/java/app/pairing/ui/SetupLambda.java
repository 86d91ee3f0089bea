/*
 * Holds nine shared instances, each fixing a kind that selects one invoke branch. Kinds 0 and 1
 * are empty Canvas bodies. Kinds 2, 3, 4 and 6 pass all four scope edges, paired with the
 * parent's, to ButtonBinding.linkTo and N_2.l. Kind 5 is a drawWithCache block with a
 * transparent-to-white vertical gradient, kind 7 creates the PAG background view, and kind 8 sets
 * bottom, start and end only. PairingContentLambda uses kinds 4 through 8, and any kind outside 0
 * to 7 reaches the default branch.
 */
package app.pairing.ui;

import android.content.Context;

import app.draw.CacheDrawScope;
import app.drawscope.DrawScope;
import app.gradient.LinearGradientBrush;
import app.graphics.Brush;
import app.graphics.ColorValue;
import app.relay.ButtonBinding;
import app.tasks.ConstrainScope;
import app.tasks.ConstrainedLayoutReference;
import app.units.DpSize;
import app.util.CollectionUtils2;

import com.amap.api.col._3nl.N_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.libpag.PAGView;

import semantics.BrushStyle;

// Shared single-argument lambda bodies of the pairing screens, selected by kind.
public final class SetupLambda extends Lambda implements Function1 {
   public static final SetupLambda emptyCanvas = new SetupLambda(1, 0);
   public static final SetupLambda emptyCanvasSecondary = new SetupLambda(1, 1);
   public static final SetupLambda centerInParent = new SetupLambda(1, 2);
   public static final SetupLambda centerInParentSecondary = new SetupLambda(1, 3);
   public static final SetupLambda titleImageConstraints = new SetupLambda(1, 4);
   public static final SetupLambda gradientOverlay = new SetupLambda(1, 5);
   public static final SetupLambda backgroundConstraints = new SetupLambda(1, 6);
   public static final SetupLambda backgroundViewFactory = new SetupLambda(1, 7);
   public static final SetupLambda bottomTextConstraints = new SetupLambda(1, 8);
   public final int kind;

   /**
    * arity goes to Lambda. Every shared instance passes 1, which matches the one-argument invoke.
    */
   public SetupLambda(int arity, int kind) {
      super(arity);
      this.kind = kind;
   }

   public final Object invoke(Object arg) {
      switch(this.kind) {
      // Both canvas kinds only check that the receiver is not null. They draw nothing.
      case 0:
         Intrinsics.checkNotNullParameter((DrawScope)arg, "$this$Canvas");
         return Unit.INSTANCE;
      case 1:
         Intrinsics.checkNotNullParameter((DrawScope)arg, "$this$Canvas");
         return Unit.INSTANCE;
      // Kinds 2, 3, 4 and 6 run identical bodies and differ only in the kind value their instances
      // carry.
      case 2: {
         ConstrainScope scope = (ConstrainScope)arg;
         Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
         ConstrainedLayoutReference parent = scope.parent;
         ButtonBinding.linkTo(scope.top, parent.top, 0.0F, 6);
         ButtonBinding.linkTo(scope.bottom, parent.bottom, 0.0F, 6);
         N_2.l(scope.start, parent.start);
         N_2.l(scope.end, parent.end);
         return Unit.INSTANCE;
      }
      case 3: {
         ConstrainScope scope = (ConstrainScope)arg;
         Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
         ConstrainedLayoutReference parent = scope.parent;
         ButtonBinding.linkTo(scope.top, parent.top, 0.0F, 6);
         ButtonBinding.linkTo(scope.bottom, parent.bottom, 0.0F, 6);
         N_2.l(scope.start, parent.start);
         N_2.l(scope.end, parent.end);
         return Unit.INSTANCE;
      }
      case 4: {
         ConstrainScope scope = (ConstrainScope)arg;
         Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
         ConstrainedLayoutReference parent = scope.parent;
         ButtonBinding.linkTo(scope.top, parent.top, 0.0F, 6);
         ButtonBinding.linkTo(scope.bottom, parent.bottom, 0.0F, 6);
         N_2.l(scope.start, parent.start);
         N_2.l(scope.end, parent.end);
         return Unit.INSTANCE;
      }
      case 5: {
         CacheDrawScope cacheScope = (CacheDrawScope)arg;
         Intrinsics.checkNotNullParameter(cacheScope, "$this$drawWithCache");
         // The brush gets one third of the drawn height and then the full height, read from
         // cacheScope.size() each time the cache builds. For a height of 300 it receives 100 and
         // 300.
         Brush brush = LinearGradientBrush.verticalGradient(CollectionUtils2.listOf(new ColorValue(ColorValue.TRANSPARENT), new ColorValue(ColorValue.WHITE)), DpSize.height(cacheScope.size()) / 3, DpSize.height(cacheScope.size()), 0, 8);
         // Unlike the other kinds, this one returns the value from onDrawWithContent rather than
         // Unit. That value wraps the brush in a BrushStyle with 5.
         return cacheScope.onDrawWithContent(new BrushStyle(brush, 5));
      }
      case 6: {
         ConstrainScope scope = (ConstrainScope)arg;
         Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
         ConstrainedLayoutReference parent = scope.parent;
         ButtonBinding.linkTo(scope.top, parent.top, 0.0F, 6);
         ButtonBinding.linkTo(scope.bottom, parent.bottom, 0.0F, 6);
         N_2.l(scope.start, parent.start);
         N_2.l(scope.end, parent.end);
         return Unit.INSTANCE;
      }
      case 7: {
         Context context = (Context)arg;
         Intrinsics.checkNotNullParameter(context, "it");
         PAGView view = new PAGView(context);
         view.setPath("assets://pag/setup_matching_background_bmp.pag");
         // The repeat count and play call are applied before the view is returned, so playback
         // begins as soon as the factory creates the view.
         view.setRepeatCount(-1);
         view.play();
         return view;
      }
      default: {
         ConstrainScope scope = (ConstrainScope)arg;
         Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
         ConstrainedLayoutReference parent = scope.parent;
         // No top link is made here, unlike kinds 2 to 6. The bottom gets 20 and 4 rather than
         // 0.0F and 6.
         ButtonBinding.linkTo(scope.bottom, parent.bottom, 20, 4);
         N_2.l(scope.start, parent.start);
         N_2.l(scope.end, parent.end);
         return Unit.INSTANCE;
      }
      }
   }
}
