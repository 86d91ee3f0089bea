// Stand-in for the fields of androidx.work.impl.model.WorkSpec that OneTimeWorkRequest.Builder's inlined setters
// write (R8): j = constraints, l = backoffPolicy, m = backoffDelayDuration; D4.w_2 builds the real request from them.
package M4;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;

public class WorkSpec {
    public static final String x = androidx.work.Logger.tagWithPrefix("WorkSpec");

    public Constraints j = Constraints.NONE;
    public BackoffPolicy l = BackoffPolicy.EXPONENTIAL;
    public long m = 30000L;
}
