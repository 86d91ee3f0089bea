// Stand-in for RxJava's CompletableEmpty under its minified name (R8): a is the real
// Completable.complete().
package Cd;

import io.reactivex.rxjava3.core.Completable;

public final class f_2 extends Wrapped {
    public static final f_2 a = new f_2();

    private f_2() {
        super(Completable.complete());
    }
}
