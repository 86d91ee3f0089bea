// Stand-in for the state of a versioned LiveData wrapper (AndroidX lifecycle internals, R8 under an invented
// name): the owner it observes for (data), the version of the value it waits for, the observer registered with
// the source (made on first dispatch) and the source itself.
package livedata;

import state.ObserverSlot;

public class VersionedHolder {
    public Object data;
    public int version;
    public ObserverSlot observer;
    public Source source;

    /** Where the values come from: registers an observer for an owner. */
    public interface Source {
        void observe(Object owner, ObserverSlot observer);
    }

    public VersionedHolder(Object data, Source source) {
        this.data = data;
        this.source = source;
    }

    /** Hands value on to the observer when it belongs to the version waited for, then waits for the next one. */
    public void dispatch(Object value, int version, Object owner, ObserverSlot observer) {
        if (version != this.version || owner != this.data) {
            return;
        }
        observer.value = value;
        observer.version = version;
        this.version = version + 1;
    }
}
