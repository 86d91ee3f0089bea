// Stand-in for androidx.activity.result.ActivityResult under an invented name, with the R8 field reads the code
// makes (resultCode, data). The real class is final, so ResultCallback makes one of these around the real result
// the activity-result launcher delivers.
package app.result;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

public class ResultData {
    public final int resultCode;
    public final Intent data;

    public ResultData(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    public ResultData(ActivityResult result) {
        this(result.getResultCode(), result.getData());
    }
}
