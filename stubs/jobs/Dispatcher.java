// Stand-in for WorkManager's Processor (androidx.work.impl) under an invented name: the execution listeners,
// guarded by lock.
package jobs;

import java.util.ArrayList;

public class Dispatcher {
    public final Object lock = new Object();
    public final ArrayList listeners = new ArrayList();
}
