// Stand-in for RxJava 3's SingleFromCallable under an invented name (the int is R8's merged-class id):
// Single.fromCallable on the callable.
package source;

import io.reactivex.rxjava3.core.Single;

import java.util.concurrent.Callable;

import flow.Flow;

public class SourceFlow extends Flow {
    @SuppressWarnings("unchecked")
    public SourceFlow(Object callable, int id) {
        super(Single.fromCallable((Callable<Object>) callable));
    }
}
