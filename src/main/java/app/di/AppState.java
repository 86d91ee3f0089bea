/*
 * Base class for navigation targets. Each target carries the callback that ActionLauncher runs
 * when launching it.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public abstract class AppState {
   public final Lambda callback;

   public AppState(Function0 action) {
      this.callback = (Lambda)action;
   }
}
