package kugou;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;

/**
 * View binding used by KuGouLoginActivity, KuGouLoginCallBackActivity.
 */
public final class GestureRowBinding implements ViewBinding {
    public final View root;
    public final View deviceId;
    public final View clientId;
    public final View clientKey;
    public final View appLabel;
    public final View callback;

    private GestureRowBinding(View root, View deviceId, View clientId, View clientKey, View appLabel, View callback) {
        this.root = root;
        this.deviceId = deviceId;
        this.clientId = clientId;
        this.clientKey = clientKey;
        this.appLabel = appLabel;
        this.callback = callback;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
