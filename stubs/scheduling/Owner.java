// Stand-in for WorkManager's WorkLauncher owner (androidx.work.impl) under an invented name: tracker is the
// processor that starts and stops runs.
package scheduling;

public class Owner {
    public Object tracker;
}
