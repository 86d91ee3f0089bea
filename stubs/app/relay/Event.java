// Stand-in for WorkManager's WorkGenerationalId (androidx.work.impl.model) under an invented name: a work
// spec id and its generation.
package app.relay;

public class Event {
    public final String workSpecId;
    public final int generation;

    public Event(String workSpecId, int generation) {
        this.workSpecId = workSpecId;
        this.generation = generation;
    }
}
