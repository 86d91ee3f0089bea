// Stand-in for RxJava's CompletableDefer (kind 0, a Callable of the source) and
// CompletableFromAction (kind 1), which R8 merged under one minified name: the real operators.
package Cd;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.functions.Action;

import java.util.concurrent.Callable;

public final class c_2 extends Wrapped {
    @SuppressWarnings("unchecked")
    public c_2(Object source, int kind) {
        super(kind == 0
                ? Completable.defer(() -> (CompletableSource) ((Callable<Object>) source).call())
                : Completable.fromAction((Action) source));
    }
}
