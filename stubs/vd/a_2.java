// Stand-in for io.reactivex.rxjava3.disposables.CompositeDisposable under its minified name (R8): the
// real class is final, so this hands on to one; a(d) is add(d), b() is clear(); the int is R8's id.
package vd;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public class a_2 implements Disposable {
    public final CompositeDisposable disposables = new CompositeDisposable();

    public a_2(int id) {
    }

    public final boolean a(Disposable disposable) {
        return disposables.add(disposable);
    }

    public final void b() {
        disposables.clear();
    }

    @Override
    public void dispose() {
        disposables.dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposables.isDisposed();
    }
}
