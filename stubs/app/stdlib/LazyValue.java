// Stand-in for kotlin.Lazy under a renamed name: extends the real interface (through its alias Zd.e_2).
package app.stdlib;

public interface LazyValue<T> extends Zd.e_2<T> {
}
