// Stand-in for RxAndroid's AndroidSchedulers under an invented name: mainThread hands its workers on to the
// real AndroidSchedulers.mainThread().
package mainthread;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class MainThreadSchedulers {
    public static final WorkScheduler mainThread = new WorkScheduler() {
        @Override
        public Worker createWorker() {
            return AndroidSchedulers.mainThread().createWorker();
        }
    };
}
