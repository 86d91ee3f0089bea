// Stand-in for RxJava's completable operators R8 merged under one minified name, by kind:
// 0 = andThen(next), 1 = onErrorComplete(predicate) or doOnError(consumer), 2 = subscribeOn(scheduler).
package Cd;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Predicate;

public final class b_2 extends Wrapped {
    public b_2(td.b_2 source, Object other, int kind) {
        super(build(source, other, kind));
    }

    @SuppressWarnings("unchecked")
    private static Completable build(td.b_2 source, Object other, int kind) {
        switch (kind) {
            case 0:
                return source.andThen((CompletableSource) other);
            case 1:
                return other instanceof Predicate
                        ? source.onErrorComplete((Predicate<? super Throwable>) other)
                        : source.doOnError((Consumer<? super Throwable>) other);
            default:
                return source.subscribeOn((Scheduler) other);
        }
    }
}
