// Stand-in for com.google.android.gms.tasks.OnCompleteListener (Play services tasks) under its minified name
// (R8): the real listener, whose onComplete hands the task on to f.
package t9;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public interface d_2 extends OnCompleteListener<Object> {
    void f(j_2 task);

    @Override
    default void onComplete(Task<Object> task) {
        f(new j_2(task));
    }
}
