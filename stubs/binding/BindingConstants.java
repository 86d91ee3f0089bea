// Stand-in for RxJava's SingleScheduler (io.reactivex.rxjava3.internal.schedulers, final) under an invented name:
// a one-thread Scheduler that hands its workers on to a real SingleScheduler.
package binding;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.internal.schedulers.SingleScheduler;

public class BindingConstants extends Scheduler {
    private final Scheduler scheduler = new SingleScheduler();

    @Override
    public Worker createWorker() {
        return scheduler.createWorker();
    }
}
