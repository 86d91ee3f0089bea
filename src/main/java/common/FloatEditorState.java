package common;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import cn.taltenex.mercury.main.mars.MarsGlassesFragment;

/**
 * Result of the settings screen that MarsGlassesFragment opens (kind 13): result code 999 carries
 * the glasses' new name under "device_name" and shows the notice dialog with it. Any other code
 * leaves the screen unchanged.
 */
public final class FloatEditorState implements ActivityResultCallback<Object> {
    public final MarsGlassesFragment fragment;
    public final int kind;

    public FloatEditorState(MarsGlassesFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        if (result.getResultCode() == 999) {
            Intent intent = result.getData();
            fragment.showNoticeDialog(String.valueOf(intent != null ? intent.getStringExtra("device_name") : null));
        }
    }
}
