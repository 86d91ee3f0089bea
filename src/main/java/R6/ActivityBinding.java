package R6;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;

/**
 * View binding used by GeneralStatusCollector, RemoteControlLambda.
 */
public final class ActivityBinding implements ViewBinding {
    public final View root;
    public final View wifiIcon;
    public final View wifiName;
    public final View slider;
    public final View elapsedText;

    private ActivityBinding(View root, View wifiIcon, View wifiName, View slider, View elapsedText) {
        this.root = root;
        this.wifiIcon = wifiIcon;
        this.wifiName = wifiName;
        this.slider = slider;
        this.elapsedText = elapsedText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
