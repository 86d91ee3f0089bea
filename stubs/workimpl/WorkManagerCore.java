// Stand-in for androidx.work.impl.WorkManagerImpl (WorkManager) under an invented name: the process-wide work
// database, the constraint trackers and the task executor (both held in the app's holder type).
package workimpl;

import android.content.Context;

public class WorkManagerCore {
    private static WorkManagerCore instance;

    public final Database database = new Database();
    public app.query.SwitchRowBinding trackers;
    public Object taskExecutor;

    /** WorkDatabase as far as the DAO of work specs goes. */
    public static final class Database {
        private final model.WorkSpecStore workSpecs = new model.WorkSpecStore();

        public model.WorkSpecStore workSpecs() {
            return workSpecs;
        }
    }

    public static synchronized WorkManagerCore getInstance(Context context) {
        if (instance == null) {
            instance = new WorkManagerCore();
        }
        return instance;
    }
}
