/*
 * Combiner for the session pipeline. It takes a splash-finished flag, a login state and a
 * need-to-complete-user-info flag, and returns a Pair of that flag and the AppState to open. Each
 * call copies the three arguments into a new instance and runs it at once, logging all three
 * values before choosing the target.
 */
package app.di;

import timber.log.Timber;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

public final class SplashStateFunction extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
   /**
    * The splashFinished value is passed through unchanged as the first element of the Pair, where
    * ActionLauncher uses it as the launch gate.
    */
   public boolean splashFinished;
   /**
    * Only the value 1 leads past the login target.
    */
   public int loginState;
   public boolean needToCompleteUserInfo;

   public SplashStateFunction(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Object invoke(Object splashValue, Object loginValue, Object userInfoValue, Object completion) {
      boolean finished = ((Boolean)splashValue).booleanValue();
      int state = ((Number)loginValue).intValue();
      boolean completeUserInfo = ((Boolean)userInfoValue).booleanValue();
      Continuation continuation = (Continuation)completion;
      // A new instance per call keeps concurrent combinations from overwriting each other's
      // fields.
      SplashStateFunction function = new SplashStateFunction(4, continuation);
      function.splashFinished = finished;
      function.loginState = state;
      function.needToCompleteUserInfo = completeUserInfo;
      return function.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      boolean finished = this.splashFinished;
      int state = this.loginState;
      boolean completeUserInfo = this.needToCompleteUserInfo;
      StringBuilder message = new StringBuilder("splashFinished: ");
      message.append(finished);
      message.append(", loginState: ");
      message.append(state);
      message.append(", needToCompleteUserInfo: ");
      message.append(completeUserInfo);
      Timber.d(message.toString());
      AppState target;
      // Decision order: the login state is checked first. For example, (true, 0, true) gives
      // (true, Login), (true, 1, true) gives (true, CompleteUserInfo), and (false, 1, false) gives
      // (false, Main).
      if (state != 1) {
         target = LoginState.INSTANCE;
      } else if (completeUserInfo) {
         target = CompleteUserInfoState.INSTANCE;
      } else {
         target = MainState.INSTANCE;
      }

      // The target is chosen even when finished is false, and ActionLauncher then ignores the
      // pair.
      Boolean finishedValue = finished;
      return new Pair(finishedValue, target);
   }
}
