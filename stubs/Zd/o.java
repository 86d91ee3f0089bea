// Stand-in for kotlin.SynchronizedLazyImpl under its minified name (R8): hands on to the real lazy (SYNCHRONIZED).
package Zd;

public final class o<T> implements app.stdlib.LazyValue<T>, java.io.Serializable {
    private final kotlin.Lazy<T> lazy;

    public o(kotlin.jvm.functions.Function0<? extends T> initializer) {
        this.lazy = kotlin.LazyKt.lazy(initializer);
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
