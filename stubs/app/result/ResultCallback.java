// Stand-in for androidx.activity.result.ActivityResultCallback under an invented name: the real interface, with
// onResult as its callback. A real ActivityResult is handed on as a ResultData, the form its implementers cast to.
package app.result;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public interface ResultCallback extends ActivityResultCallback<Object> {
    void onResult(Object result);

    @Override
    default void onActivityResult(Object result) {
        onResult(result instanceof ActivityResult ? new ResultData((ActivityResult) result) : result);
    }
}
