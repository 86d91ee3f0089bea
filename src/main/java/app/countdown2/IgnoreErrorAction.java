/*
 * Shared one-argument function that casts its argument to Throwable, discards it and returns Unit;
 * ImageCache registers INSTANCE as its cancellation handler.
 */
package app.countdown2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class IgnoreErrorAction extends Lambda implements Function1 {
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
