/*
 * Process-wide state for BuglyDispatcher: the mode-0 fan-out instance, its listeners, and the
 * reporting flag, which starts true.
 */
package analytics;

import java.util.ArrayList;

public abstract class DispatcherRegistry {
   public static final BuglyDispatcher instance = new BuglyDispatcher(0);
   public static final ArrayList listeners = new ArrayList();
   public static boolean enabled = true;
}
