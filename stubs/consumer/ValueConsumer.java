// Stand-in for androidx.core.util.Consumer under an invented name: the same interface.
package consumer;

public interface ValueConsumer<T> extends androidx.core.util.Consumer<T> {
}
