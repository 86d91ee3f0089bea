// Stand-in for RxJava 3's internal Functions under an invented name: errorConsumer is ON_ERROR_MISSING.
package rxfunctions;

import io.reactivex.rxjava3.internal.functions.Functions;

import callbacks.ErrorSink;

public final class DefaultCallbacks {
    public static final ErrorSink errorConsumer = e -> Functions.ON_ERROR_MISSING.accept(e);
}
