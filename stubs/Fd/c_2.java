// Stand-in for io.reactivex.rxjava3.internal.operators.single.SingleCreate under its minified name
// (R8): hands subscribers on to the real Single.create(source); the int is R8's merged-class id.
package Fd;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

public class c_2 extends td.i_2 {
    public final SingleOnSubscribe<Object> source;

    public c_2(SingleOnSubscribe<Object> source, int id) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        Single.create(source).subscribe(observer);
    }
}
