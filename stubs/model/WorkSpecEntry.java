// Stand-in for androidx.work.impl.model.WorkSpec (WorkManager) under an invented name: the same work spec as
// M4.o, looked up by id.
package model;

public class WorkSpecEntry extends M4.o {
    public final String id;

    public WorkSpecEntry(String id) {
        this.id = id;
    }
}
