// Stand-in for dagger.MembersInjector under an invented name: is the real interface (injectMembers).
package members;

public interface TextLines<T> extends dagger.MembersInjector<T> {
}
