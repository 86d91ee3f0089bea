/*
 * Singleton navigation target. SplashStateFunction picks it whenever loginState is anything other
 * than 1. Its callback is AppActionLambda.loginIfNeeded.
 */
package app.di;

import kotlin.jvm.functions.Function0;

public final class LoginState extends AppState {
   public static final LoginState INSTANCE = new LoginState(AppActionLambda.loginIfNeeded);

   public LoginState(Function0 action) {
      super(action);
   }

   /**
    * Any LoginState equals INSTANCE, since equality only checks the type.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof LoginState) ? false : true;
      }
   }

   public int hashCode() {
      return -222930590;
   }

   public String toString() {
      return "Login";
   }
}
