package callbacks;

import androidx.activity.result.ActivityResultCallback;

/**
 * The app's merged callback whose int kind selects the body: kind 13 is the result callback a progress screen registers and whose result it does not use.
 */
public final class IndexedCallback implements ActivityResultCallback<Object> {
    public final int kind;

    public IndexedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
    }
}
