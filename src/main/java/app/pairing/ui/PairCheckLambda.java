/*
 * Runs a stored callback when a PairRequest has a tagged result for a given index. Kind 0 looks
 * for the "check_more" tag and any other kind for "manually_pair"; the argument must be a Number.
 */
package app.pairing.ui;

import app.pairing.CheckResult;
import app.pairing.PairRequest;
import app.util.CollectionUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PairCheckLambda extends Lambda implements Function1 {
   public final int kind;
   public final PairRequest request;
   /**
    * Kept as a Lambda and invoked as Function0. The constructor cast means onMatch must be a
    * Lambda subclass.
    */
   public final Lambda onMatch;

   public PairCheckLambda(PairRequest request, Function0 onMatch, int kind) {
      super(1);
      this.kind = kind;
      this.request = request;
      this.onMatch = (Lambda)onMatch;
   }

   public final Object invoke(Object arg) {
      int index;
      switch(this.kind) {
      case 0:
         index = ((Number)arg).intValue();
         // The index is passed as both of the first two arguments of findTagged. onMatch runs only
         // when firstOrNull yields a non-null result, so at most once per invoke.
         if ((CheckResult)CollectionUtils.firstOrNull(this.request.findTagged(index, index, "check_more")) != null) {
            ((Function0)this.onMatch).invoke();
         }

         return Unit.INSTANCE;
      default:
         index = ((Number)arg).intValue();
         if ((CheckResult)CollectionUtils.firstOrNull(this.request.findTagged(index, index, "manually_pair")) != null) {
            ((Function0)this.onMatch).invoke();
         }

         return Unit.INSTANCE;
      }
   }
}
