package app.countdown2;

import core.Unit;

import functions.Function1;

import runtime.Lambda;

public final class IgnoreErrorAction extends Lambda implements Function1 {
   /**
    * Shared cancellation handler that ignores the throwable and returns Unit.
    */
   public static final IgnoreErrorAction INSTANCE = new IgnoreErrorAction(1);

   @Override
   public final Object invoke(Object error) {
      Throwable throwable = (Throwable)error;
      return Unit.INSTANCE;
   }

   public IgnoreErrorAction(int arity) {
      super(arity);
   }
}
