/*
 * On construction, builds the session routing pipeline. SplashStateFunction combines three flows
 * into (Boolean, AppState) pairs, and each resulting pair is handed to ActionLauncher.
 */
package app.di;

import Be.J0_2;
import Be.w0_2;
import app.account.AccountRepository;
import app.glasses.WrappedFlow;
import kotlin.jvm.internal.Intrinsics;

public final class AccountSessionHub {
   public final J0_2 events;

   public AccountSessionHub(AccountRepository accountManager) {
      Intrinsics.checkNotNullParameter(accountManager, "accountManager");
      this.events = Be.H_2.b(5, 0, null, 6);
      WrappedFlow loginStates = new WrappedFlow(accountManager.deviceCountState, 3);
      SplashStateFunction combiner = new SplashStateFunction(4, null);
      // The array order matters: events, then the wrapped deviceCountState, then loginStateFlow.
      // They fill SplashStateFunction's three arguments in that order.
      kotlinx.coroutines.flow.Flow[] flows = new kotlinx.coroutines.flow.Flow[]{this.events, loginStates, accountManager.loginStateFlow};
      Be.j_2 combined = Be.H_2.n(new w0_2(flows, combiner, 0));
      ActionLauncher launcher = new ActionLauncher(2, null);
      Be.H_2.y(new Be.M_2(7, combined, launcher), ye.A_2.c());
   }
}
