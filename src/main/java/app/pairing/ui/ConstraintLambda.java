/*
 * Supplies the constraint blocks that PairingContentLambda hands to constrainAs, each bound to one
 * layout reference and chosen by kind. Every kind first checks that the scope argument is not
 * null. It then passes pairs of scope edges and anchor edges to ButtonBinding.linkTo and N_2.l.
 * Kind 0 anchors start and end on the scope's parent, while kind 1 and the default kind anchor
 * every edge they set on the stored reference.
 */
package app.pairing.ui;

import app.relay.ButtonBinding;
import app.tasks.ConstrainScope;
import app.tasks.ConstrainedLayoutReference;

import com.amap.api.col._3nl.N_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConstraintLambda extends Lambda implements Function1 {
   /**
    * Selects the branch in invoke: 0, 1, or any other value for the default branch.
    * PairingContentLambda creates kinds 1 and 2.
    */
   public final int kind;
   public final ConstrainedLayoutReference reference;

   public ConstraintLambda(ConstrainedLayoutReference reference, int kind) {
      super(1);
      this.kind = kind;
      this.reference = reference;
   }

   public final Object invoke(Object arg) {
      switch(this.kind) {
      case 0: {
         ConstrainScope scope = (ConstrainScope)arg;
         Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
         ConstrainedLayoutReference target = this.reference;
         // Kinds 0 and 1 make this same bottom call with 20 and 4 and differ only in where start
         // and end are anchored.
         ButtonBinding.linkTo(scope.bottom, target.bottom, 20, 4);
         ConstrainedLayoutReference parent = scope.parent;
         N_2.l(scope.start, parent.start);
         N_2.l(scope.end, parent.end);
         return Unit.INSTANCE;
      }
      case 1: {
         ConstrainScope scope = (ConstrainScope)arg;
         Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
         ConstrainedLayoutReference target = this.reference;
         ButtonBinding.linkTo(scope.bottom, target.bottom, 20, 4);
         N_2.l(scope.start, target.start);
         N_2.l(scope.end, target.end);
         return Unit.INSTANCE;
      }
      default: {
         ConstrainScope scope = (ConstrainScope)arg;
         Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
         ConstrainedLayoutReference target = this.reference;
         // The default kind also sets the top. It passes 0.0F and 6 for both vertical edges, where
         // kinds 0 and 1 pass 20 and 4.
         ButtonBinding.linkTo(scope.top, target.top, 0.0F, 6);
         ButtonBinding.linkTo(scope.bottom, target.bottom, 0.0F, 6);
         N_2.l(scope.start, target.start);
         N_2.l(scope.end, target.end);
         return Unit.INSTANCE;
      }
      }
   }
}
