// Stand-in for com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
// under an invented name (datatransport is not served): work run while the store is locked.
package transport.sync;

public interface Callback {
    Object execute();
}
