package app.item;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;

/**
 * View binding used by ConnectedWifiCollector.
 */
public final class LoadingBinding implements ViewBinding {
    public final View root;
    public final View infoLayout;
    public final View ssidText;
    public final View frequencyText;
    public final View lockIcon;
    public final View signalIcon;
    public final View moreButton;

    public LoadingBinding(View root, View infoLayout, View ssidText, View frequencyText, View lockIcon, View signalIcon, View moreButton) {
        this.root = root;
        this.infoLayout = infoLayout;
        this.ssidText = ssidText;
        this.frequencyText = frequencyText;
        this.lockIcon = lockIcon;
        this.signalIcon = signalIcon;
        this.moreButton = moreButton;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
