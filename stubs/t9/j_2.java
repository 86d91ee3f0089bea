// Stand-in for com.google.android.gms.tasks.Task (Play services tasks) under its minified name (R8): wraps
// the real task.
package t9;

import com.google.android.gms.tasks.Task;

public class j_2 {
    public final Task real;

    public j_2(Task real) {
        this.real = real;
    }
}
