// Stand-in for kotlinx.coroutines.channels.SendChannel under a renamer name: is the real interface; trySend(e) from
// Java is handed on through Ae.m_2.
package channels;

public interface ValueSink extends Channel {
    default Object trySend(Object element) {
        return new Ae.m_2<Object>(this).k(element);
    }
}
