// Stand-in for androidx.compose.runtime.CompositionLocal (plain stand-in runtime): a key
// with a default value; ComposerImpl.k(local) reads the provided value or this default.
package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;

public class CompositionLocal<T> {
    private final Function0 defaultFactory;

    public CompositionLocal(Function0 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    /** CompositionLocal.current: the value in the composition being run. */
    @SuppressWarnings("unchecked")
    public T getCurrent() {
        return (T) Recomposer.current().composer.k(this);
    }

    public Object getDefault() {
        return defaultFactory == null ? null : defaultFactory.invoke();
    }
}
