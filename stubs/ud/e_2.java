// Stand-in for RxAndroid's package-private HandlerScheduler under its minified name (R8): a Scheduler
// that hands its workers on to the real AndroidSchedulers.mainThread().
package ud;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;

public class e_2 extends Scheduler {
    @Override
    public Worker createWorker() {
        return AndroidSchedulers.mainThread().createWorker();
    }
}
