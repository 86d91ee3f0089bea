// Stand-in for RxJava's io.reactivex.functions.Consumer (an error consumer) under an invented name, as
// R8 merged it into one class with other callbacks.
package app.flow;

public interface ErrorConsumer {
    default void accept(Object obj) {
    }
}
