/*
 * Composable lambda with two forms, chosen by which constructor builds it. The form that takes a
 * Function0 calls StateUtils.ActionButton, and the form that takes a Function1 calls
 * StateUtils.ChoiceField. Both pass the stored text and style, and both turn the stored flags,
 * with the low bit forced on, into the changed argument through x0.d_2.Z.
 */
package app.di;

import app.misc.StateUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ThemedTextComposable extends Lambda implements Function2 {
   /**
    * The constructor overload sets this field: 0 for the Function0 form and 1 for the Function1
    * form. invoke treats any value other than 0 as the ChoiceField form.
    */
   public final int kind;
   public final String text;
   public final u0.u_2 style;
   public final Lambda action;
   public final int flags;

   public ThemedTextComposable(String text, u0.u_2 style, Function0 action, int flags) {
      super(2);
      this.kind = 0;
      this.text = text;
      this.style = style;
      this.action = (Lambda)action;
      this.flags = flags;
   }

   public ThemedTextComposable(String text, u0.u_2 style, Function1 action, int flags) {
      super(2);
      this.kind = 1;
      this.text = text;
      this.style = style;
      this.action = (Lambda)action;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerValue, Object changedValue) {
      int kind = this.kind;
      x0.m_2 composer = (x0.m_2)composerValue;
      ((Number)changedValue).intValue();
      switch(kind) {
      case 0: {
         // For example, stored flags of 4 reach Z as 5. The changed value passed to invoke is
         // never used.
         int changed = x0.d_2.Z(this.flags | 1);
         u0.u_2 style = this.style;
         Lambda action = this.action;
         StateUtils.ActionButton(this.text, style, (Function0)action, composer, changed);
         return Unit.INSTANCE;
      }
      default: {
         int changed = x0.d_2.Z(this.flags | 1);
         u0.u_2 style = this.style;
         Lambda action = this.action;
         // The cast to Function1 relies on this field having been set by the Function1
         // constructor.
         StateUtils.ChoiceField(this.text, style, (Function1)action, composer, changed);
         return Unit.INSTANCE;
      }
      }
   }
}
