// Stand-in for kotlin.Lazy under a renamed name: extends the real interface (through its other renamed names, so that one lazy object serves all three).
package app.misc.lazy;

public interface LazyValue<T> extends lazy.LazyValue<T> {
}
