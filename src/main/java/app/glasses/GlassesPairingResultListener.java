/*
 * Receives an activity result for GlassesFragment and, for one result code, opens the fragment's
 * app dialog with the returned device name.
 */
package app.glasses;

import android.content.Intent;

import app.result.ResultCallback;
import app.result.ResultData;
import app.result.ResultHandler;

import cn.taltenex.mercury.main.glasses.GlassesFragment;

public final class GlassesPairingResultListener implements ResultCallback, ResultHandler {
    public final GlassesFragment fragment;

    public GlassesPairingResultListener(GlassesFragment fragment) {
        this.fragment = fragment;
    }

    @Override // app.result.ResultCallback
    public void onResult(Object result) {
        ResultData activityResult = (ResultData) result;
        GlassesFragment glassesFragment = this.fragment;
        // Every other result code is ignored.
        if (activityResult.resultCode == 999) {
            Intent data = activityResult.data;
            // If there is no intent or no device_name extra, String.valueOf yields the text
            // "null".
            glassesFragment.showAppDialog(String.valueOf(data != null ? data.getStringExtra("device_name") : null));
        }
    }
}
