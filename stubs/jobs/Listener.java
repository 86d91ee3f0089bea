// Stand-in for WorkManager's ExecutionListener (androidx.work.impl) under an invented name: told when a run
// ends (onExecuted(id, needsReschedule)); here the event stands for the id.
package jobs;

public interface Listener {
    void onEvent(app.relay.Event event, boolean needsReschedule);
}
