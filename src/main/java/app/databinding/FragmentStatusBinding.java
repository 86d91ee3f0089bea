package app.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;

/**
 * View binding used by BrightnessSeekBarCollector, MixShotErrorHandler2, StatusUpdateCollector, X2ConnectionStateHandler.
 */
public final class FragmentStatusBinding implements ViewBinding {
    public final View root;
    public final View seekBar;
    public final View modeSeekBar;
    public final View modeText;
    public final View contentLayout;
    public final View progressIndicator;
    public final View placeholderView;

    private FragmentStatusBinding(View root, View seekBar, View modeSeekBar, View modeText, View contentLayout, View progressIndicator, View placeholderView) {
        this.root = root;
        this.seekBar = seekBar;
        this.modeSeekBar = modeSeekBar;
        this.modeText = modeText;
        this.contentLayout = contentLayout;
        this.progressIndicator = progressIndicator;
        this.placeholderView = placeholderView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
