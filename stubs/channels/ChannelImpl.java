// Stand-in for kotlinx.coroutines.channels.SendChannel under a renamer name: is the real interface; send(e) from Java
// is trySend(e), handed on through Ae.m_2.
package channels;

public interface ChannelImpl extends Channel {
    default Object send(Object element) {
        return new Ae.m_2<Object>(this).k(element);
    }
}
