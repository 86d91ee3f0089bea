// Stand-in for kotlinx.coroutines.channels.SendChannel under a renamer name: is the real interface.
package channels;

public interface Channel extends kotlinx.coroutines.channels.SendChannel<Object> {
}
