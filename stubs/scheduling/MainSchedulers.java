// Stand-in for RxAndroid's AndroidSchedulers under an invented name: mainScheduler hands its workers on to the
// real AndroidSchedulers.mainThread().
package scheduling;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class MainSchedulers {
    public static final Scheduler mainScheduler = new Scheduler() {
        @Override
        public Worker createWorker() {
            return AndroidSchedulers.mainThread().createWorker();
        }
    };
}
