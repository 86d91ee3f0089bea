// Stand-in for an R8-merged activity-result callback interface under an invented name: told the
// result code and data of a finished activity (app.ui.TaskRunnable kind 1 delivers them); implementers that
// care override handleResult.
package app.result;

import android.content.Intent;

public interface ResultHandler {
    default void handleResult(int resultCode, Intent data) {
    }
}
