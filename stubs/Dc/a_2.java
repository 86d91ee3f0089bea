// Stand-in for dagger.MembersInjector under its minified name (R8): the real interface.
package Dc;

public interface a_2<T> extends dagger.MembersInjector<T> {
}
