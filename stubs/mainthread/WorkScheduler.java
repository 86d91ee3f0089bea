// Stand-in for RxJava 3's Scheduler under an invented name: the real abstract class.
package mainthread;

import io.reactivex.rxjava3.core.Scheduler;

public abstract class WorkScheduler extends Scheduler {
}
