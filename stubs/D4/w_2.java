// Stand-in for androidx.work.OneTimeWorkRequest.Builder under its minified name (R8): the fields its inlined
// setters write (d = work spec, b = backoff criteria set), built by e() into a real OneTimeWorkRequest.
package D4;

import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;
import java.util.concurrent.TimeUnit;

public class w_2 {
    private final Class<? extends ListenableWorker> workerClass;
    public boolean b;
    public Object d = new M4.WorkSpec();
    /** Under the same name, a frame pool's lock. */
    public Object c = new Object();

    public w_2(Class<? extends ListenableWorker> workerClass) { this.workerClass = workerClass; }

    // build
    public WorkRequest e() {
        M4.WorkSpec spec = (M4.WorkSpec) d;
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(workerClass).setConstraints(spec.j);
        if (b) builder.setBackoffCriteria(spec.l, spec.m, TimeUnit.MILLISECONDS);
        return builder.build();
    }
}
