// Stand-in for RxJava 3's Consumer<Throwable> under an invented name: the real interface.
package callbacks;

import io.reactivex.rxjava3.functions.Consumer;

public interface ErrorSink extends Consumer<Throwable> {
}
