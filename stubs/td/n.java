// Stand-in for io.reactivex.rxjava3.core.Scheduler under its minified name (R8): a Scheduler that
// hands its workers on to the real scheduler it wraps.
package td;

import io.reactivex.rxjava3.core.Scheduler;

public class n extends Scheduler {
    public final Scheduler scheduler;

    public n(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public Worker createWorker() {
        return scheduler.createWorker();
    }
}
