// Stand-in for io.reactivex.rxjava3.core.CompletableSource under its minified name (R8): the real interface.
package td;

public interface d_2 extends io.reactivex.rxjava3.core.CompletableSource {
}
