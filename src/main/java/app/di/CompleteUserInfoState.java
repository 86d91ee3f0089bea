/*
 * Singleton navigation target. SplashStateFunction picks it when loginState is 1 and
 * needToCompleteUserInfo is true. Its callback is AppActionLambda.login.
 */
package app.di;

import kotlin.jvm.functions.Function0;

public final class CompleteUserInfoState extends AppState {
   public static final CompleteUserInfoState INSTANCE = new CompleteUserInfoState(AppActionLambda.login);

   public CompleteUserInfoState(Function0 action) {
      super(action);
   }

   /**
    * Equality is by type, so any CompleteUserInfoState equals INSTANCE.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof CompleteUserInfoState) ? false : true;
      }
   }

   public int hashCode() {
      return -910031911;
   }

   public String toString() {
      return "CompleteUserInfo";
   }
}
