// Stand-in for an R8 merged lambda class under its minified name: the int selects the body. Id 19 is the
// error handler TransferSessionManager.onTransfer hangs on its send chain (doOnError): it logs the failure.
package V2;

import io.reactivex.rxjava3.functions.Consumer;

public final class c_2 implements Consumer<Throwable> {
    public final int id;

    public c_2(int id) {
        this.id = id;
    }

    @Override
    public void accept(Throwable error) {
        zf.d_2.a.b("onTransfer failed: %s", error);
    }
}
