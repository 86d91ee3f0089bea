/*
 * Singleton navigation target. SplashStateFunction picks it when loginState is 1 and
 * needToCompleteUserInfo is false. Its callback is AppActionLambda.openMain.
 */
package app.di;

import kotlin.jvm.functions.Function0;

public final class MainState extends AppState {
   public static final MainState INSTANCE = new MainState(AppActionLambda.openMain);

   public MainState(Function0 action) {
      super(action);
   }

   /**
    * Equality is by type alone, matching the constant hashCode.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof MainState) ? false : true;
      }
   }

   public int hashCode() {
      return 962656416;
   }

   public String toString() {
      return "Main";
   }
}
