package config;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;

/**
 * View binding used by MediaCodecAdapterFactory.
 */
public final class GestureRowBinding implements ViewBinding {
    public final View root;
    public final View format;

    private GestureRowBinding(View root, View format) {
        this.root = root;
        this.format = format;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
