// Stand-in for an R8-merged lambda class under a renamer name: a is the id that selects the body. As the
// ActivityResultCallback of the notification-listener permission request (id 5) its body is not in the code, so it
// ignores the result (as org.apache.commons.codec.language.bm.g_2 id 12 does for MainActivity's).
package callbacks;

import androidx.activity.result.ActivityResultCallback;

public final class NlPermissionCallback<T> implements ActivityResultCallback<T> {
    public final int a;

    public NlPermissionCallback(int a) {
        this.a = a;
    }

    @Override
    public void onActivityResult(T result) {
    }
}
