// Stand-in for the observer a versioned LiveData wrapper (livedata.VersionedLiveData, AndroidX lifecycle internals)
// registers once with its source: it holds the last value handed on and the version it came with.
package state;

public class ObserverSlot {
    public Object value;
    public int version = -1;

    public ObserverSlot() {
    }
}
