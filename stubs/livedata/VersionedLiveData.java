// Stand-in for a versioned LiveData wrapper (AndroidX lifecycle internals, R8 under an invented name): its holder,
// guarded by lock.
package livedata;

public class VersionedLiveData {
    public final Object lock = new Object();
    public VersionedHolder holder;

    public VersionedLiveData(VersionedHolder holder) {
        this.holder = holder;
    }
}
