/*
 * Composable lambda that calls ToolbarLayout.Content again with the arguments stored at
 * construction. These are the modifier, a selection callback, six action callbacks, and the flags
 * and defaults values. The changed argument passed to invoke is read but not used. Instead, the
 * stored flags, with the low bit forced on, are converted through x0.d_2.Z and passed on.
 */
package app.di;

import app.misc.ToolbarLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SettingsScaffoldComposable extends Lambda implements Function2 {
   public final J0.o modifier;
   public final Lambda selectCallback;
   public final Lambda firstCallback;
   public final Lambda secondCallback;
   public final Lambda thirdCallback;
   public final Lambda fourthCallback;
   public final Lambda fifthCallback;
   public final Lambda sixthCallback;
   /**
    * The changed value from the original call. It is the base for the value passed on each invoke.
    */
   public final int flags;
   /**
    * Passed unchanged as the last argument to ToolbarLayout.Content.
    */
   public final int defaults;

   public SettingsScaffoldComposable(J0.o modifier, Function1 selectCallback, Function0 firstCallback, Function0 secondCallback, Function0 thirdCallback, Function0 fourthCallback, Function0 fifthCallback, Function0 sixthCallback, int flags, int defaults) {
      super(2);
      this.modifier = modifier;
      this.selectCallback = (Lambda)selectCallback;
      this.firstCallback = (Lambda)firstCallback;
      this.secondCallback = (Lambda)secondCallback;
      this.thirdCallback = (Lambda)thirdCallback;
      this.fourthCallback = (Lambda)fourthCallback;
      this.fifthCallback = (Lambda)fifthCallback;
      this.sixthCallback = (Lambda)sixthCallback;
      this.flags = flags;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerValue, Object changedValue) {
      x0.m_2 composer = (x0.m_2)composerValue;
      ((Number)changedValue).intValue();
      // Forcing the low bit means that stored flags of 6 and of 7 both reach Z as 7.
      int changed = x0.d_2.Z(this.flags | 1);
      J0.o modifier = this.modifier;
      // Each callback was stored as a Lambda and is cast back to the function type that Content
      // expects, one argument for select and none for the others.
      Function1 select = (Function1)this.selectCallback;
      Function0 first = (Function0)this.firstCallback;
      Function0 second = (Function0)this.secondCallback;
      Function0 third = (Function0)this.thirdCallback;
      Function0 fourth = (Function0)this.fourthCallback;
      Function0 fifth = (Function0)this.fifthCallback;
      Function0 sixth = (Function0)this.sixthCallback;
      ToolbarLayout.Content(modifier, select, first, second, third, fourth, fifth, sixth, composer, changed, this.defaults);
      return Unit.INSTANCE;
   }
}
