// Stand-in for dagger.internal.Factory under its minified name (R8): the real interface.
package Mc;

public interface d_2<T> extends dagger.internal.Factory<T> {
}
