// Stand-in for datatransport's WorkInitializer under an invented name (its fields are not public):
// the event store and the real work scheduler it reschedules pending contexts on.
package transport.scheduling;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

import transport.persistence.EventStore;

public final class WorkInitializer {
    public final EventStore store;
    public final WorkScheduler scheduler;

    public WorkInitializer(EventStore store, WorkScheduler scheduler) {
        this.store = store;
        this.scheduler = scheduler;
    }
}
